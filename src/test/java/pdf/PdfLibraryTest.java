/*
 * Tests the PDF helpers that walk an xref stream's Index array, read through a byte input, and
 * keep font flags in a descriptor dictionary. index wraps a COSArray of integers, and walk drains
 * an XrefObjectIterator over it into a list. The Index is read as pairs of first object number and
 * count, and a lone value or a non-integer entry is rejected when the iterator is built. The font
 * test writes flags into the dictionary directly, then reads and changes them through the
 * descriptor.
 */
package pdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.junit.Test;
import pdf.fonts.FontDescriptor;
import pdf.xref.PdfInputAdapter;
import pdf.xref.XrefObjectIterator;

public class PdfLibraryTest {

    private static ko.a_2 index(long... values) {
        COSArray array = new COSArray();
        for (long value : values) {
            array.add(COSInteger.get(value));
        }
        return new ko.a_2(array);
    }

    private static List<Long> walk(ko.a_2 index) throws IOException {
        List<Long> numbers = new ArrayList<>();
        XrefObjectIterator iterator = new XrefObjectIterator(index);
        while (iterator.hasNext()) {
            numbers.add(iterator.next());
        }
        return numbers;
    }

    @Test
    public void walksTheObjectNumbersOfAnXrefStreamIndex() throws IOException {
        // The pairs (0, 3) and (10, 2) give 0, 1, 2 and then 10, 11.
        assertEquals(List.of(0L, 1L, 2L, 10L, 11L), walk(index(0, 3, 10, 2)));
        // An unpaired last value is dropped.
        assertEquals(List.of(0L, 1L, 2L), walk(index(0, 3, 7)));
    }

    @Test
    public void rejectsAnIndexWithoutAPairOrWithANonInteger() {
        // One value makes no pair, so building the iterator throws IOException.
        assertThrows(IOException.class, () -> new XrefObjectIterator(index(5)));
        COSArray named = new COSArray();
        named.add(COSName.A);
        named.add(COSInteger.get(1));
        assertThrows(IOException.class, () -> new XrefObjectIterator(new ko.a_2(named)));
    }

    @Test
    public void readsPeeksAndSkipsThroughTheInput() throws IOException {
        // The input holds the eight bytes of %PDF-1.7.
        PdfInputAdapter input = new PdfInputAdapter(new mo.c_2("%PDF-1.7".getBytes()));
        // peek returns the next byte without moving, so read then returns the same %.
        assertEquals('%', input.peek());
        assertEquals('%', input.read());
        assertArrayEquals("PDF".getBytes(), input.readBytes(3));
        input.skipOne(99);
        input.skipCount(null, 2);
        // The position is 1 after read, 4 after readBytes, 5 after skipOne(99), which moves one
        // byte here, and 7 after skipping 2.
        assertEquals(7, input.getPosition());
        assertFalse(input.atEnd());
        // Only the final 7 is left, so two bytes cannot be read.
        assertThrows(EOFException.class, () -> input.readBytes(2));
    }

    @Test
    public void keepsFontFlagsInTheDescriptorDictionary() {
        FontDescriptor descriptor = new FontDescriptor();
        ko.d_2 dictionary = (ko.d_2) descriptor.C();
        // The flags are read from the dictionary on first use.
        dictionary.o1(ko.i_2.u1, 0x40);
        assertTrue(descriptor.isItalic());
        // Clearing 0x40 and setting 0x01 leave the flags in the dictionary equal to 1, as asserted
        // below.
        descriptor.setFlag(0x40, false);
        descriptor.setFlag(0x01, true);
        assertFalse(descriptor.isItalic());
        assertEquals(1, dictionary.i1(ko.i_2.u1, null, 0));
        // A new descriptor's dictionary already carries the Type FontDescriptor.
        assertEquals("FontDescriptor", dictionary.dict.getNameAsString(COSName.TYPE));
    }
}

// Stands in for the PDF library's file-system font entry (FSFontInfo) under its shrunk name: a font file, its format and PostScript name.
package pdf.fonts;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.fontbox.ttf.OTFParser;
import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.type1.Type1Font;
import org.apache.pdfbox.io.RandomAccessReadBufferedFile;

public class a_2 {
    /** The PostScript name. */
    public final String a;
    /** The format: 1 TrueType, 2 OpenType, 3 Type 1. */
    public final int b;
    public final File file;

    public a_2(File file, int format, String name, Object cidSystemInfo, int weightClass, int familyClass,
               int codePageRange1, int codePageRange2, int macStyle, byte[] panose, Object provider) {
        this.file = file;
        this.b = format;
        this.a = name;
    }

    /** Reads the font from its file. */
    public yn.a_2 a() {
        try {
            if (b == 3) {
                return new eo.d_2(Type1Font.createWithPFB(java.nio.file.Files.readAllBytes(file.toPath())));
            } else if (b == 2) {
                return new do_.c0_2(new OTFParser(false).parse(new RandomAccessReadBufferedFile(file)));
            }
            return new do_.k0_2(new TTFParser(false).parse(new RandomAccessReadBufferedFile(file)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

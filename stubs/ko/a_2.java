// Stands in for the PDF library's array object (COSArray) under its shrunk name: it wraps the served one.
package ko;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;

public class a_2 extends b_2 implements Iterable<b_2> {
    public final COSArray array;

    public a_2(COSArray array) {
        super(array);
        this.array = array;
    }

    public int size() {
        return array.size();
    }

    /** The element at index, indirect objects read. */
    public b_2 X0(int index) {
        return of(array.getObject(index));
    }

    @Override
    public Iterator<b_2> iterator() {
        List<b_2> items = new ArrayList<>(array.size());
        for (COSBase item : array) {
            items.add(of(item));
        }
        return items.iterator();
    }
}

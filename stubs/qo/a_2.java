// Stands in for the PDF library's list backed by a PDF array (COSArrayList) under its shrunk name.
package qo;

import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.cos.COSArray;

public class a_2 {
    private final List items;
    private ko.a_2 array;
    private final ko.i_2 key;
    private final ko.d_2 parent;

    /** An empty list whose array is put into parent under key on the first add. */
    public a_2(ko.i_2 key, ko.d_2 parent) {
        this.items = new ArrayList();
        this.key = key;
        this.parent = parent;
    }

    /** A list over the items already read from array. */
    public a_2(List items, ko.a_2 array) {
        this.items = items;
        this.array = array;
        this.key = null;
        this.parent = null;
    }

    /** Adds the item to the list and its PDF object to the array. */
    public boolean add(Object item) {
        if (array == null) {
            array = new ko.a_2(new COSArray());
            parent.p1(array, key);
        }
        array.array.add(((c_2) item).C().cos);
        return items.add(item);
    }
}

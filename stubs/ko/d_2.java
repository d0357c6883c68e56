// Stands in for the PDF library's dictionary object (COSDictionary) under its shrunk name: it wraps the served one.
package ko;

import org.apache.pdfbox.cos.COSDictionary;

public class d_2 extends b_2 {
    public final COSDictionary dict;

    public d_2() {
        this(new COSDictionary());
    }

    public d_2(COSDictionary dict) {
        super(dict);
        this.dict = dict;
    }

    /** Sets key to value. */
    public void p1(b_2 value, i_2 key) {
        dict.setItem(key.name, value.cos);
    }

    /** Sets key to the name given. */
    public void r1(i_2 key, String name) {
        dict.setName(key.name, name);
    }

    /** Sets key to the text string given. */
    public void s1(i_2 key, String text) {
        dict.setString(key.name, text);
    }

    /** The value under key, indirect objects read; null when absent. */
    public b_2 d1(i_2 key) {
        return of(dict.getDictionaryObject(key.name));
    }

    /** The int under key, else under other (when given), else fallback. */
    public int i1(i_2 key, i_2 other, int fallback) {
        return other == null ? dict.getInt(key.name, fallback) : dict.getInt(key.name, other.name, fallback);
    }

    /** Sets key to the int given. */
    public void o1(i_2 key, int value) {
        dict.setInt(key.name, value);
    }

    /** The number under key, or fallback. */
    public float g1(i_2 key, float fallback) {
        return dict.getFloat(key.name, fallback);
    }

    /** The number under key, or fallback. */
    public float getFloat(i_2 key, float fallback) {
        return g1(key, fallback);
    }

    /** Whether key is present. */
    public boolean V0(i_2 key) {
        return dict.containsKey(key.name);
    }
}

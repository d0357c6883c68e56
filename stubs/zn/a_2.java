// Stands in for the font library's AFM glyph metric (CharMetric) under its shrunk name.
package zn;

public class a_2 {
    /** The glyph's advance width, in thousandths of the font size. */
    public final float a;

    public a_2(float a) {
        this.a = a;
    }
}

// Stands in for the PDF library's rectangle (PDRectangle) under its shrunk name: it wraps the served one.
package qo;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

public class g_2 {
    /** The rectangle as its PDF array [x y x+width y+height]. */
    public final ko.a_2 q;

    public g_2(float x, float y, float width, float height) {
        q = new ko.a_2(new PDRectangle(x, y, width, height).getCOSArray());
    }
}

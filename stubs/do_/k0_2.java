// Stands in for the font library's TrueType font (TrueTypeFont) under its shrunk name: it wraps the served one.
package do_;

import java.io.IOException;

import org.apache.fontbox.ttf.TrueTypeFont;

public class k0_2 implements yn.a_2 {
    public final TrueTypeFont font;

    public k0_2(TrueTypeFont font) {
        this.font = font;
    }

    @Override
    public float e(String glyphName) throws IOException {
        return font.getWidth(glyphName);
    }

    /** The font's PostScript name. */
    public String getName() throws IOException {
        return font.getName();
    }
}

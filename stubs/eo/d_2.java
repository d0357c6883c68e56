// Stands in for the font library's Type 1 font (Type1Font) under its shrunk name: it wraps the served one.
package eo;

import java.io.IOException;

import org.apache.fontbox.type1.Type1Font;

public class d_2 implements yn.a_2 {
    public final Type1Font font;

    public d_2(Type1Font font) {
        this.font = font;
    }

    @Override
    public float e(String glyphName) throws IOException {
        return font.getWidth(glyphName);
    }
}

// Stands in for the font library's FontBoxFont under its shrunk name: a font program whose glyphs have widths.
package yn;

import java.io.IOException;

public interface a_2 {
    /** The advance width of the named glyph, in font units. */
    float e(String glyphName) throws IOException;
}

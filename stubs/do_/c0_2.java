// Stands in for the font library's OpenType font (OpenTypeFont) under its shrunk name: a TrueType font with CFF outlines.
package do_;

public class c0_2 extends k0_2 {
    public c0_2(org.apache.fontbox.ttf.OpenTypeFont font) {
        super(font);
    }
}

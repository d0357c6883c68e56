// Stands in for the font library's TrueType parser (TTFParser) under its shrunk name: it is the served parser.
package k2;

import java.io.IOException;

import org.apache.fontbox.ttf.TTFParser;

public class c_2 {
    private final TTFParser parser = new TTFParser(false);

    /** kind selects nothing here: every font is read as a stand-alone file. */
    public c_2(int kind) {
    }

    /** Parses a whole TrueType font; throws for bytes that are none. */
    public do_.k0_2 b(do_.x_2 in) throws IOException {
        return new do_.k0_2(parser.parse(in));
    }
}

// Stands in for the PDF library's font encoding (Encoding) under its shrunk name.
package uo;

import java.util.Map;

public class a_2 {
    /** Glyph names by code. */
    public final Map<Integer, String> q;

    public a_2(Map<Integer, String> q) {
        this.q = q;
    }
}

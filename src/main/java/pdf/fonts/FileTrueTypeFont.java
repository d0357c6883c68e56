/*
 * Passes a file, cache index and name to a_2, zeroing the rest.
 */
package pdf.fonts;

import java.io.File;

public final class FileTrueTypeFont extends a_2 {
    public FileTrueTypeFont(File ttf, int cacheIndex, String name) {
        super(ttf, cacheIndex, name, null, 0, 0, 0, 0, 0, null, null);
    }
}

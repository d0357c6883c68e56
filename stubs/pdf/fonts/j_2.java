// Stands in for the PDF library's standard-14 name table under its shrunk name: each standard name or alias with the base font it maps to, from the served table.
package pdf.fonts;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

public final class j_2 {
    private j_2() {
    }

    public static final Map a;

    static {
        Map map = new LinkedHashMap();
        for (String name : Standard14Fonts.getNames()) {
            map.put(name, Standard14Fonts.getMappedFontName(name).getName());
        }
        a = Collections.unmodifiableMap(map);
    }
}

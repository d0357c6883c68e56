// Stands in for the PDF library's standard-14 font table under its shrunk name: the served table's names, each with its metrics.
package to;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

public final class j_2 {
    private j_2() {
    }

    /** Each standard-14 name and alias, with the metrics of the font it names. */
    public static final Map<String, org.apache.fontbox.afm.FontMetrics> a;

    static {
        Map<String, org.apache.fontbox.afm.FontMetrics> map = new LinkedHashMap<>();
        for (String name : Standard14Fonts.getNames()) {
            map.put(name, Standard14Fonts.getAFM(name));
        }
        a = Collections.unmodifiableMap(map);
    }
}

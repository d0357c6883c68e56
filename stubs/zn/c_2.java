// Stands in for the font library's AFM metrics (FontMetrics) under its shrunk name: it is read from the served one.
package zn;

import java.util.HashMap;
import java.util.Map;

import org.apache.fontbox.afm.CharMetric;
import org.apache.fontbox.afm.FontMetrics;

public class c_2 {
    /** Glyph metrics by glyph name. */
    public final Map<String, a_2> m = new HashMap<>();

    public c_2(FontMetrics metrics) {
        for (CharMetric metric : metrics.getCharMetrics()) {
            m.put(metric.getName(), new a_2(metric.getWx()));
        }
    }
}

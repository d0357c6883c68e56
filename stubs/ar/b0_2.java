// Stands in for a renamed Kotlin standard-library map helper bag.
package ar;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b0_2 {
    private b0_2() {
    }

    /** A map of the pairs in order; a later pair with the same key wins. */
    public static Map Y2(zq.i_2[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (zq.i_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }

    /** The same for the standard library's own pairs. */
    public static Map Y2(kotlin.Pair[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (kotlin.Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** A mutable copy of the map. */
    public static Map g3(Map map) {
        return new java.util.LinkedHashMap(map);
    }
}

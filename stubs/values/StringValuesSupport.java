// Stands in for the HTTP client's shared behaviour of string-values maps.
package values;

import common.ValuesMap;
import java.util.List;
import java.util.Map;
import visitors.EntryCallback;

public final class StringValuesSupport {
    private StringValuesSupport() {
    }

    /** Calls the callback with each name and its values, in the map's order. */
    public static void forEachEntry(ValuesMap map, EntryCallback callback) {
        for (Object entry : map.entries()) {
            callback.visit((String) ((Map.Entry) entry).getKey(), (List) ((Map.Entry) entry).getValue());
        }
    }

    /** The first value under the name, or null when there is none. */
    public static String firstValue(ValuesMap map, String name) {
        List values = map.values(name);
        return values == null || values.isEmpty() ? null : (String) values.get(0);
    }
}

// Stands in for the JSON library's insertion-ordered map: hands on to Gson's LinkedTreeMap.
package jsonutil;

import com.google.gson.internal.LinkedTreeMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class OrderedMap extends AbstractMap<String, Object> {
    private final LinkedTreeMap<String, Object> map = new LinkedTreeMap<>();

    @Override
    public Object put(String key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return new EntrySetView(map.entrySet());
    }
}

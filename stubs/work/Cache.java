// Stands in for the work library's bounded id cache under a renamed name.
package work;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Cache extends LinkedHashMap {
    private final int capacity;

    public Cache(int capacity) {
        super(capacity, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > capacity;
    }
}

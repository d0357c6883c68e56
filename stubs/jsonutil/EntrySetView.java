// Stands in for the JSON library's entry-set view of its ordered map.
package jsonutil;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class EntrySetView extends AbstractSet<Map.Entry<String, Object>> {
    private final Set<Map.Entry<String, Object>> entries;

    public EntrySetView(Set<Map.Entry<String, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Map.Entry<String, Object>> iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}

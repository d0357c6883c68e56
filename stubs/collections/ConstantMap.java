// Stands in for the Kotlin standard library's empty map (renamed): one shared map with no entries.
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class ConstantMap extends AbstractMap {
    public static final ConstantMap INSTANCE = new ConstantMap();

    private ConstantMap() {
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}

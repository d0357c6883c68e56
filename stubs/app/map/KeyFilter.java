// Stands in for the Kotlin standard library's merged entry filter under a renamed name: kind 0 takes the entries whose key the mapping accepts.
package app.map;

import java.util.Map;

import keys.KeyMapping;

public final class KeyFilter implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final KeyMapping mapping;
    public final int kind;

    public KeyFilter(KeyMapping mapping, int kind) {
        this.mapping = mapping;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object entry) {
        return mapping.test(((Map.Entry<?, ?>) entry).getKey());
    }
}

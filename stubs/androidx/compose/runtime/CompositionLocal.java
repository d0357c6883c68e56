// Stands in for the UI toolkit's composition local: a key whose value composables read, with a default.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public class CompositionLocal {
    private final Function0<?> defaultFactory;

    public CompositionLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object getDefault() {
        return defaultFactory.invoke();
    }
}

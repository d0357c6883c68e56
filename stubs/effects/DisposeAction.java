// Stands in for the UI toolkit's onDispose action of a disposable effect.
package effects;

import kotlin.jvm.functions.Function0;

public class DisposeAction {
    public final Function0<?> onDispose;

    public DisposeAction(Function0<?> onDispose) {
        this.onDispose = onDispose;
    }
}

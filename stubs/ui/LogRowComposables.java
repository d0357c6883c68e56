// Stands in for the UI toolkit's state factory under a renamed name: a mutable state that starts at the given value.
package ui;

import androidx.compose.runtime.RuntimeKt;

public final class LogRowComposables {
    private LogRowComposables() {
    }

    public static runtime.MutableState newMutableState(Object value) {
        return (runtime.MutableState) RuntimeKt.mutableStateOf(value);
    }
}

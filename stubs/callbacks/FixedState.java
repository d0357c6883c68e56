// Stands in for the UI toolkit's state whose value never changes.
package callbacks;

public final class FixedState implements runtime.AnimatedState<Object> {
    private final Object value;

    public FixedState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}

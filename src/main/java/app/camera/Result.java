/*
 * Immutable holder for one StateValue, printed as "[Result: <Value: x>]", where x is the value's
 * own toString or "null".
 */
package app.camera;

public final class Result {
    public final Object value;

    public Result(StateValue state) {
        this.value = state;
    }

    @Override
    public final String toString() {
        Object obj = value;
        String value = "Value: " + obj;
        StringBuilder stringBuilder = new StringBuilder("[Result: <");
        stringBuilder.append(value);
        stringBuilder.append(">]");
        return stringBuilder.toString();
    }
}

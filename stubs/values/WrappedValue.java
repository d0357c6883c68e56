// Stands in for a library's value class holding one text.
package values;

public final class WrappedValue {
    public final String value;

    public WrappedValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrappedValue && value.equals(((WrappedValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}

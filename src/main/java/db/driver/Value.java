/*
 * A ValueSource that already holds its result: evaluate ignores the continuation, and both
 * evaluate and getValue return the same stored object.
 */
package db.driver;

public final class Value implements ValueSource {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }

    @Override
    public final Object evaluate(dr.d_2 continuation) {
        return this.value;
    }

    public final boolean equals(Object other) {
        return other instanceof Value && kq.d_2.v(this.value, ((Value) other).value);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, so two Values that both hold null share that hash.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "Value(value=" + this.value + ")";
    }
}

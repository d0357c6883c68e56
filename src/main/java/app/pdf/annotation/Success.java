/*
 * Success variant of Result: holds a value and builds its zi.c_2 form once in the constructor,
 * which toResult returns each time. Equality and hash code depend only on the held value.
 */
package app.pdf.annotation;

import kq.d_2;

public final class Success extends Result {
    public final Object value;
    public final zi.c_2 success;

    public Success(final Object value) {
        d_2.H(value, "value");
        this.value = value;
        this.success = new zi.c_2(value);
    }

    @Override
    public final zi.d_2 toResult() {
        return this.success;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof Success
                && d_2.v(this.value, ((Success) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(value=" + this.value + ")";
    }
}

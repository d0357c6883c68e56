/*
 * Success side of the package Result. It holds a non-null value and an app.result Success that the
 * constructor builds from it once.
 */
package app.bitcoin;

import app.result.Success;
import kotlin.jvm.internal.Intrinsics;

public final class Ok<T> extends Result<T> {
    public final T value;
    public final Success result;

    public Ok(T value) {
        super();
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        // Built once, so toResult returns this same Success instance on every call.
        this.result = new Success(value);
    }

    @Override
    public final app.result.Result<T, BdkError> toResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Equality and hash use only value; the stored Success is not compared.
        if (!(o instanceof Ok)) {
            return false;
        }

        Ok other = (Ok) o;
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }

        return true;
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

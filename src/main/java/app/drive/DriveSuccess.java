/*
 * Successful DriveResult: holds a non-null value and the Success built around it; equality,
 * hashing and text use the value alone.
 */
package app.drive;

import app.result.Result;
import app.result.Success;

import kotlin.jvm.internal.Intrinsics;

public final class DriveSuccess extends DriveResult {

    public final Object value;

    public final Success result;

    public DriveSuccess(Object value) {
        super();
        // A null value throws here, which also keeps hashCode from failing on value.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        // Built once, so getResult returns the same Success instance on every call.
        this.result = new Success(value);
    }

    @Override
    public final Result getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (!(o instanceof DriveSuccess)) {
            result = false;
        } else {
            DriveSuccess other = (DriveSuccess) o;
            if (!Intrinsics.areEqual(value, other.value)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // For a value "abc" this prints Ok(value=abc).
        return "Ok(value=" + value + ')';
    }
}

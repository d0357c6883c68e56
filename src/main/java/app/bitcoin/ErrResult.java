/*
 * Failure case of Result that carries a BdkError. At construction it also wraps the error in an
 * app.result Failure, so toResult returns that same object on every call. Equality and hash depend
 * only on the error.
 */
package app.bitcoin;

import app.result.Failure;
import kotlin.jvm.internal.Intrinsics;

public final class ErrResult<T> extends Result<T> {
    public final BdkError error;
    public final Failure result;

    /**
     * The error must not be null. The Failure is built once here and is never rebuilt.
     */
    public ErrResult(BdkError bdkError) {
        Intrinsics.checkNotNullParameter(bdkError, "error");
        this.error = bdkError;
        this.result = new Failure(bdkError);
    }

    @Override
    public final app.result.Result<T, BdkError> toResult() {
        return this.result;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ErrResult) && Intrinsics.areEqual(this.error, ((ErrResult) other).error);
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Err(error=" + this.error + ")";
    }
}

/*
 * A LoadState holding one value, which may be null, with equality and hashing based on that value.
 */
package app.http.pipeline;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedValue implements LoadState {
    public final Object value;

    public LoadedValue(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedValue)) {
            return false;
        }
        // areEqual counts two nulls as equal, so two LoadedValue(null) are equal.
        if (!Intrinsics.areEqual(this.value, ((LoadedValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which matches the null-tolerant equals.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedValue(value=" + this.value + ")";
    }
}

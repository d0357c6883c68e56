/*
 * Gesture state that holds the instants of the first and second tap, with value equality over both
 * fields; DoubleTapTimeoutCheck casts its state to this type.
 */
package app.gesture;

import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class FirstAndSecondDoubleTap extends GestureState {

    public final Instant first;

    public final Instant second;

    public FirstAndSecondDoubleTap(Instant first, Instant second) {
        super();
        Intrinsics.checkNotNullParameter(first, "first");
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstAndSecondDoubleTap)) {
            return false;
        }
        FirstAndSecondDoubleTap firstAndSecondDoubleTap = (FirstAndSecondDoubleTap) obj;
        if (!Intrinsics.areEqual(this.first, firstAndSecondDoubleTap.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, firstAndSecondDoubleTap.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as second + first*31, so hashes 2 and 5 give 5 + 62 = 67. It
        // dereferences both fields, so second must be non-null even though the constructor checks
        // only first.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FirstAndSecondDoubleTap(first=" + this.first + ", second=" + this.second + ')';
    }
}

/*
 * Gesture state that holds three tap instants, with value equality over all three;
 * TwoFingerTapTimeoutCheck casts its state to this type and measures the gap from first to third.
 */
package app.gesture;

import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class FirstSecondAndThirdDoubleTap extends GestureState {

    public final Instant first;

    public final Instant second;

    public final Instant third;

    public FirstSecondAndThirdDoubleTap(Instant first, Instant second, Instant third) {
        super();
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstSecondAndThirdDoubleTap)) {
            return false;
        }
        FirstSecondAndThirdDoubleTap firstSecondAndThirdDoubleTap = (FirstSecondAndThirdDoubleTap) obj;
        if (!Intrinsics.areEqual(this.first, firstSecondAndThirdDoubleTap.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, firstSecondAndThirdDoubleTap.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, firstSecondAndThirdDoubleTap.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes as ((first*31)+second)*31+third, so hashes 1, 2 and 3 give (31+2)*31+3
        // = 1026. It dereferences third, which the constructor does not null-check.
        return this.third.hashCode() + ((this.second.hashCode() + (this.first.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FirstSecondAndThirdDoubleTap(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ')';
    }
}

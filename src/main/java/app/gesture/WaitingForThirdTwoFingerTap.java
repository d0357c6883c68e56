/*
 * Gesture state that holds the first and second tap instants, compared and hashed by value over
 * both fields.
 */
package app.gesture;

import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingForThirdTwoFingerTap extends GestureState {

    public final Instant first;

    public final Instant second;

    public WaitingForThirdTwoFingerTap(Instant first, Instant second) {
        super();
        // Only first is null-checked. second may still be null here, but hashCode then throws
        // because it calls second.hashCode().
        Intrinsics.checkNotNullParameter(first, "first");
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingForThirdTwoFingerTap)) {
            return false;
        }
        WaitingForThirdTwoFingerTap waitingForThirdTwoFingerTap = (WaitingForThirdTwoFingerTap) obj;
        if (!Intrinsics.areEqual(this.first, waitingForThirdTwoFingerTap.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, waitingForThirdTwoFingerTap.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as the two-tap state, second + first*31, so hashes 3 and 4 give 4 +
        // 93 = 97.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WaitingForThirdTwoFingerTap(first=" + this.first + ", second=" + this.second + ')';
    }
}

/*
 * Gesture state that holds only the first tap instant; equality and hashing both come from that
 * one field.
 */
package app.gesture;

import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingForSecondTwoFingerTap extends GestureState {

    public final Instant first;

    public WaitingForSecondTwoFingerTap(Instant first) {
        // No null check is made here, yet hashCode calls first.hashCode(), so a null first makes
        // hashing throw NullPointerException.
        this.first = first;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingForSecondTwoFingerTap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.first, ((WaitingForSecondTwoFingerTap) obj).first)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode();
    }

    @Override
    public final String toString() {
        return "WaitingForSecondTwoFingerTap(first=" + this.first + ')';
    }
}

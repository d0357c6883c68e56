/*
 * Base for Parcelable saved state that wraps a parent superState. writeToParcel stores superState.
 * The Parcel constructor turns a null read into EMPTY_STATE, and the Parcelable constructor turns
 * EMPTY_STATE back into null, so a state with no parent survives a round trip.
 */
package ui.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.StateCreator;

public abstract class AbsSavedState implements Parcelable {
    // Stands in for an absent superState: read back from a Parcel as EMPTY_STATE, stored again as null.
    public static final EmptyState EMPTY_STATE;

    static {
        EMPTY_STATE = new EmptyState();
    }

    public static final Parcelable.Creator<AbsSavedState> CREATOR = new StateCreator(3);

    public final Parcelable superState;

    public AbsSavedState() {
        this.superState = null;
    }

    public AbsSavedState(Parcelable parcelable) {
        // Null is rejected here; passing EMPTY_STATE is the way to say there is no parent.
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        // The classLoader is passed through so the parent's concrete class can be resolved.
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null superState writes a null Parcelable, and the Parcel constructor reads that back
        // as EMPTY_STATE.
        out.writeParcelable(this.superState, flags);
    }
}

// Stands in for the view library's parcel creators; kind 3 reads back the empty saved view state.
package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;
import ui.state.AbsSavedState;

public final class StateCreator implements Parcelable.ClassLoaderCreator<AbsSavedState> {
    public StateCreator(int kind) {
    }

    @Override
    public AbsSavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    /** Only the empty state, which has no parent state, can be read back as a bare AbsSavedState. */
    @Override
    public AbsSavedState createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public AbsSavedState[] newArray(int size) {
        return new AbsSavedState[size];
    }
}

package storage.prefs;

import android.content.SharedPreferences;

import d5.b_2;

public class PreferenceStore {
    public final SharedPreferences prefs;
    public final boolean commitSynchronously;

    public PreferenceStore(b_2 context) {
        // The b_2 argument must be a SharedPreferences. Writes always commit synchronously.
        this.prefs = context;
        this.commitSynchronously = true;
    }
}

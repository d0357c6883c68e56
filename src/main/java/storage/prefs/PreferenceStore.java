package storage.prefs;

import android.content.SharedPreferences;

import d5.b_2;

public final class PreferenceStore {
    public final SharedPreferences prefs;
    public final boolean enabled;

    public PreferenceStore(b_2 context) {
        // The b_2 argument must be a SharedPreferences. enabled is always true.
        this.prefs = context;
        this.enabled = true;
    }
}

package tn;

import storage.prefs.PreferenceStore;

/**
 * The preference store under the name the encrypted-preferences factory uses.
 */
public final class a_2 extends PreferenceStore {
    public a_2(d5.b_2 preferences) {
        super(preferences);
    }
}

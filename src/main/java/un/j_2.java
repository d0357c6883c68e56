package un;

import prefs.DataStorePreferences;

/**
 * The dispatcher-bound preferences under the name the encrypted-preferences factory uses.
 */
public final class j_2 extends DataStorePreferences {
    public j_2(tn.a_2 store, pu.c_2 dispatcher) {
        super(store, dispatcher);
    }
}

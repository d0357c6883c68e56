// Stands in for the emoji library's loader: configured once by its host, its load state, the callbacks told when loading ends, and text processing.
package loading;

import java.util.ArrayList;
import java.util.List;

public class Loader {
    public static final int LOADING = 0;
    public static final int SUCCEEDED = 1;
    public static final int FAILED = 2;

    /** The configured loader; null until a host configures one. */
    public static volatile Loader instance;

    private int loadState = LOADING;
    private final List<l4.j_2> callbacks = new ArrayList<>();

    public static boolean isConfigured() {
        return instance != null;
    }

    public static Loader get() {
        if (instance == null) {
            throw new IllegalStateException("The emoji loader is not configured");
        }
        return instance;
    }

    /** Same as get. */
    public static Loader a() {
        return get();
    }

    public int getLoadState() {
        return loadState;
    }

    /** Tells the callback at once when loading has ended, else when it ends. */
    public void registerCallback(l4.j_2 callback) {
        if (loadState == LOADING) {
            callbacks.add(callback);
        } else {
            tell(callback);
        }
    }

    /** Ends loading with success or failure and tells the waiting callbacks. */
    public void finishLoading(boolean succeeded) {
        loadState = succeeded ? SUCCEEDED : FAILED;
        for (l4.j_2 callback : callbacks) {
            tell(callback);
        }
        callbacks.clear();
    }

    private void tell(l4.j_2 callback) {
        if (loadState == SUCCEEDED) {
            callback.b();
        } else {
            callback.a();
        }
    }

    /** The text with its emoji processed; the stand-in has no emoji fonts, so the text is returned as it is. */
    public CharSequence h(CharSequence text) {
        return text;
    }
}

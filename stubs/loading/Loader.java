// Stands in for the emoji library's loader: configured once by its host (init loads the font), its load state, the callbacks told when loading ends, and text processing.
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

    /**
     * Configures the loader for the app and loads the emoji font in the background: a font file
     * named with "Emoji" in the font folders (the setting emoji.font.dirs, else the device's).
     * Loading fails when there is none; the callbacks are told on the main thread.
     */
    public static Loader init(android.content.Context context) {
        Loader loader = new Loader();
        instance = loader;
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            boolean found = false;
            for (String dir : System.getProperty("emoji.font.dirs", "/system/fonts").split(java.io.File.pathSeparator)) {
                java.io.File[] fonts = new java.io.File(dir).listFiles((folder, name) -> name.contains("Emoji"));
                found |= fonts != null && fonts.length > 0 && fonts[0].length() > 0;
            }
            boolean loaded = found;
            main.post(() -> loader.finishLoading(loaded));
        }, "emoji-loader");
        thread.setDaemon(true);
        thread.start();
        return loader;
    }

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

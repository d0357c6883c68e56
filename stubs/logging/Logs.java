// Stands in for the camera library's logger under a renamed name: writes to the Android log.
package logging;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void error(String tag, String message, Throwable th) {
        Log.e(tag, message, th);
    }

    public static void warn(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}

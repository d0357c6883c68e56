// Stands in for the camera library's main-thread check.
package decoding;

import android.os.Looper;

public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}

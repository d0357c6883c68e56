// Stands in for the camera library's precondition checks under a renamed name.
package checks;

import android.os.Looper;

public final class Preconditions {
    private Preconditions() {
    }

    /** Throws unless called on the main thread. */
    public static void checkThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** Throws IllegalStateException with the message when the condition fails. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}

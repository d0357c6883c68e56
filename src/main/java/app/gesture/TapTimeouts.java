package app.gesture;

import android.view.ViewConfiguration;

import java.util.concurrent.TimeUnit;

/**
 * The longest gap between two taps of a double tap, as a raw duration in nanoseconds.
 */
public final class TapTimeouts {
    public static final long doubleTapTimeout = TimeUnit.MILLISECONDS.toNanos(ViewConfiguration.getDoubleTapTimeout());

    private TapTimeouts() {
    }
}

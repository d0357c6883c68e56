package app.platform;

import android.content.Context;

/**
 * The Android context that platform services (sign-in, drive) are created over.
 */
public final class PlatformContext {
    public final Context context;

    public PlatformContext(Context context) {
        this.context = context;
    }

    /** The application's context, which outlives any one screen. */
    public Context getAppContext() {
        return context.getApplicationContext();
    }
}

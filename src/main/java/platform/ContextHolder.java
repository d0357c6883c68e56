package platform;

import android.content.Context;

/**
 * The platform context that the stores and file helpers are created over.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

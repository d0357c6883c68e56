/*
 * Declares two callbacks a plugin receives, each given an Android Context.
 */
package app.plugin;

import android.content.Context;

import sdk.CoreInstance;

public interface Plugin {
    void onInitialize(Context context);
    void onCoreReady(CoreInstance sdkCore, Context context);
}

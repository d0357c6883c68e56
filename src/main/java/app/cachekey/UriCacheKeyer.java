/*
 * Builds cache keys for Uri data, adding a UI-mode suffix for android.resource URIs so the same
 * resource gets separate entries per night mode.
 */
package app.cachekey;

import timing.e_2;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import we.n_2;

public final class UriCacheKeyer implements CacheKeyer {
    @Override
    public String cacheKey(Object data, n_2 spec) {
        Uri uri = (Uri) data;
        // Example: in night mode uiMode & 48 is 32 (UI_MODE_NIGHT_YES), so the key ends in "-32";
        // in day mode it ends in "-16".
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            Configuration configuration = spec.a.getResources().getConfiguration();
            Bitmap.Config[] configs = e_2.a;
            // Resource keys differ by the night-mode bits of the UI mode.
            return uri + "-" + (configuration.uiMode & 48);
        }
        // Any other scheme, or none, is keyed by the full URI string alone.
        return uri.toString();
    }
}

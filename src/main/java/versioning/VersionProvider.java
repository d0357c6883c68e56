package versioning;

import android.content.Context;

/** Provides a version string given an Android context. */
public interface VersionProvider {
    /**
     * The result becomes a LibraryVersion version; returning null makes that constructor throw.
     */
    String versionFor(Context context);
}

/*
 * Implements BackupRepository and BackupAuthTokens around a required PlatformContext, whose
 * context LoadGoogleAccountAction reads to find the signed-in account.
 */
package app.drive;

import app.platform.PlatformContext;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleAccountProvider implements BackupRepository, app.auth2.BackupAuthTokens {

    public final PlatformContext platformContext;

    public GoogleAccountProvider(PlatformContext platformContext) {
        Intrinsics.checkNotNullParameter(platformContext, "platformContext");
        this.platformContext = platformContext;
    }
}

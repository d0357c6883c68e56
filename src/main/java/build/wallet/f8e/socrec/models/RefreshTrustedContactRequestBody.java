package build.wallet.f8e.socrec.models;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks the server to act on a trusted contact's invitation, such as reissuing it.
 */
public final class RefreshTrustedContactRequestBody {
    public static final pelrelia.serialization.RefreshTrustedContactRequestBodyCompanion Companion = new pelrelia.serialization.RefreshTrustedContactRequestBodyCompanion();
    public final String action;

    public RefreshTrustedContactRequestBody(String action) {
        this.action = action;
    }

    /** Made by the serializer: seen has a bit for each element read; a missing one throws. */
    public RefreshTrustedContactRequestBody(int seen, String action) {
        this(action);
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, pelrelia.serialization.RefreshTrustedContactRequestBodySerializer.descriptor);
        }
    }
}

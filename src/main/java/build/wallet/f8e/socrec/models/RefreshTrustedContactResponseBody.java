package build.wallet.f8e.socrec.models;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The server's answer with the refreshed invitation.
 */
public final class RefreshTrustedContactResponseBody {
    public static final pelrelia.serialization.RefreshTrustedContactResponseBodyCompanion Companion = new pelrelia.serialization.RefreshTrustedContactResponseBodyCompanion();
    public final CreateTrustedContactInvitation invitation;

    public RefreshTrustedContactResponseBody(CreateTrustedContactInvitation invitation) {
        this.invitation = invitation;
    }

    /** Made by the serializer: seen has a bit for each element read; a missing one throws. */
    public RefreshTrustedContactResponseBody(int seen, CreateTrustedContactInvitation invitation) {
        this(invitation);
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, pelrelia.serialization.RefreshTrustedContactResponseBodySerializer.descriptor);
        }
    }
}

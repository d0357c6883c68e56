package build.wallet.f8e.socrec.models;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The server's answer with the invitation it created.
 */
public final class CreateTrustedContactInvitationResponseBody {
    public static final pelrelia.serialization.CreateTrustedContactInvitationResponseBodyCompanion Companion = new pelrelia.serialization.CreateTrustedContactInvitationResponseBodyCompanion();
    public final CreateTrustedContactInvitation invitation;

    public CreateTrustedContactInvitationResponseBody(CreateTrustedContactInvitation invitation) {
        this.invitation = invitation;
    }

    /** Made by the serializer: seen has a bit for each element read; a missing one throws. */
    public CreateTrustedContactInvitationResponseBody(int seen, CreateTrustedContactInvitation invitation) {
        this(invitation);
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, pelrelia.serialization.CreateTrustedContactInvitationResponseBodySerializer.descriptor);
        }
    }
}

package build.wallet.f8e.socrec.models;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks the server for an invitation for a new trusted contact.
 */
public final class CreateTrustedContactInvitationRequestBody {
    public static final pelrelia.serialization.CreateTrustedContactInvitationRequestBodyCompanion Companion = new pelrelia.serialization.CreateTrustedContactInvitationRequestBodyCompanion();
    public final String trustedContactAlias;
    public final build.wallet.bitkey.socrec.ProtectedCustomerEnrollmentPakeKey protectedCustomerEnrollmentPakeKey;

    public CreateTrustedContactInvitationRequestBody(String trustedContactAlias, build.wallet.bitkey.socrec.ProtectedCustomerEnrollmentPakeKey protectedCustomerEnrollmentPakeKey) {
        this.trustedContactAlias = trustedContactAlias;
        this.protectedCustomerEnrollmentPakeKey = protectedCustomerEnrollmentPakeKey;
    }

    /** Made by the serializer: seen has a bit for each element read; a missing one throws. */
    public CreateTrustedContactInvitationRequestBody(int seen, String trustedContactAlias, build.wallet.bitkey.socrec.ProtectedCustomerEnrollmentPakeKey protectedCustomerEnrollmentPakeKey) {
        this(trustedContactAlias, protectedCustomerEnrollmentPakeKey);
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, pelrelia.serialization.CreateTrustedContactInvitationRequestBodySerializer.descriptor);
        }
    }
}

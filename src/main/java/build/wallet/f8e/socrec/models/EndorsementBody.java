package build.wallet.f8e.socrec.models;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A trusted contact's key certificate that the customer endorses, for one recovery relationship.
 */
public final class EndorsementBody {
    public static final pelrelia.serialization.EndorsementBodyCompanion Companion = new pelrelia.serialization.EndorsementBodyCompanion();
    public final String recoveryRelationshipId;
    public final String delegatedDecryptionPubkeyCertificate;

    public EndorsementBody(String recoveryRelationshipId, String delegatedDecryptionPubkeyCertificate) {
        this.recoveryRelationshipId = recoveryRelationshipId;
        this.delegatedDecryptionPubkeyCertificate = delegatedDecryptionPubkeyCertificate;
    }

    /** Made by the serializer: seen has a bit for each element read; a missing one throws. */
    public EndorsementBody(int seen, String recoveryRelationshipId, String delegatedDecryptionPubkeyCertificate) {
        this(recoveryRelationshipId, delegatedDecryptionPubkeyCertificate);
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, pelrelia.serialization.EndorsementBodySerializer.descriptor);
        }
    }
}

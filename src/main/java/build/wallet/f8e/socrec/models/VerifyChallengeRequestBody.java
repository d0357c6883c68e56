package build.wallet.f8e.socrec.models;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks the server to verify a social challenge by its counter, for one recovery relationship.
 */
public final class VerifyChallengeRequestBody {
    public static final pelrelia.serialization.VerifyChallengeRequestBodyCompanion Companion = new pelrelia.serialization.VerifyChallengeRequestBodyCompanion();
    public final String recoveryRelationshipId;
    public final int counter;

    public VerifyChallengeRequestBody(String recoveryRelationshipId, int counter) {
        this.recoveryRelationshipId = recoveryRelationshipId;
        this.counter = counter;
    }

    /** Made by the serializer: seen has a bit for each element read; a missing one throws. */
    public VerifyChallengeRequestBody(int seen, int counter, String recoveryRelationshipId) {
        this(recoveryRelationshipId, counter);
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, pelrelia.serialization.VerifyChallengeRequestBodySerializer.descriptor);
        }
    }
}

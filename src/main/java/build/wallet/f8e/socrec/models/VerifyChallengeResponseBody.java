package build.wallet.f8e.socrec.models;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The server's answer with the verified social challenge.
 */
public final class VerifyChallengeResponseBody {
    public static final pelrelia.serialization.VerifyChallengeResponseBodyCompanion Companion = new pelrelia.serialization.VerifyChallengeResponseBodyCompanion();
    public final ChallengeVerificationResponse socialChallenge;

    public VerifyChallengeResponseBody(ChallengeVerificationResponse socialChallenge) {
        this.socialChallenge = socialChallenge;
    }

    /** Made by the serializer: seen has a bit for each element read; a missing one throws. */
    public VerifyChallengeResponseBody(int seen, ChallengeVerificationResponse socialChallenge) {
        this(socialChallenge);
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, pelrelia.serialization.VerifyChallengeResponseBodySerializer.descriptor);
        }
    }
}

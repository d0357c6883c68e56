/*
 * Returns the shared VerifyChallengeRequestBodySerializer singleton for the verify-challenge
 * request body.
 */
package pelrelia.serialization;

import kotlinx.serialization.KSerializer;

public final class VerifyChallengeRequestBodyCompanion {
   public final KSerializer serializer() {
      return VerifyChallengeRequestBodySerializer.INSTANCE;
   }
}

/*
 * Returns the shared EndorsementResponseBodySerializer singleton for the endorsement response body
 * model.
 */
package pelrelia.serialization;

import kotlinx.serialization.KSerializer;

public final class EndorsementResponseBodyCompanion {
   public final KSerializer serializer() {
      return EndorsementResponseBodySerializer.INSTANCE;
   }
}

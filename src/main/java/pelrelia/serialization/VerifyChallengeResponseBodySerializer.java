/*
 * Converts the verify-challenge response body to and from kotlinx.serialization form. Its single
 * required element, social_challenge, holds a ChallengeVerificationResponse. The static block
 * builds the singleton and a one-element descriptor. Deserialize loops until it gets -1, decoding
 * index 0 through ChallengeVerificationResponseSerializer and setting bit 1 of a mask, then passes
 * the mask and the value to the model constructor. Serialize writes the same element at index 0.
 */
package pelrelia.serialization;

import build.wallet.f8e.socrec.models.ChallengeVerificationResponse;
import build.wallet.f8e.socrec.models.VerifyChallengeResponseBody;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VerifyChallengeResponseBodySerializer implements GeneratedSerializer {
   public static final VerifyChallengeResponseBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      VerifyChallengeResponseBodySerializer serializer = new VerifyChallengeResponseBodySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("build.wallet.f8e.socrec.models.VerifyChallengeResponseBody", serializer, 1);
      // This name is the element's key in the encoded form. The false flag marks it required, and
      // it becomes index 0.
      serialDescriptor.addElement("social_challenge", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{ChallengeVerificationResponseSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kq.d_2.H(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      composite.decodeSequentially();
      // Stays null, with seen at 0, if the input has no social_challenge element.
      ChallengeVerificationResponse socialChallenge = null;
      // bit mask of the elements read so far
      int seen = 0;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else {
            // Any index other than 0 or -1 throws UnknownFieldException.
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // A repeated key is decoded again with the earlier value as previousValue and replaces
            // it.
            socialChallenge = composite.decodeSerializableElement(desc, 0, ChallengeVerificationResponseSerializer.INSTANCE, socialChallenge);
            seen |= 1;
         }
      }

      composite.endStructure(desc);
      return new VerifyChallengeResponseBody(seen, socialChallenge);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return rl.r_2.a;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      VerifyChallengeResponseBody body = (VerifyChallengeResponseBody)value;
      kq.d_2.H(encoder, "encoder");
      kq.d_2.H(body, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Encodes with the same serializer that childSerializers reports, so encoding and decoding
      // agree.
      new y.e_2(composite).I0(desc, 0, ChallengeVerificationResponseSerializer.INSTANCE, body.socialChallenge);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}

/*
 * Converts the verify-challenge request body to and from kotlinx.serialization form. It has a
 * required recovery relationship id string at index 0 and a required int counter at index 1. Both
 * elements are primitives, so decoding calls decodeStringElement and decodeIntElement directly and
 * records each arrival in a bit mask. The mask, counter and id are then passed to the model
 * constructor, which takes the counter before the id.
 */
package pelrelia.serialization;

import build.wallet.f8e.socrec.models.VerifyChallengeRequestBody;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VerifyChallengeRequestBodySerializer implements GeneratedSerializer {
   public static final VerifyChallengeRequestBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      VerifyChallengeRequestBodySerializer serializer = new VerifyChallengeRequestBodySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("build.wallet.f8e.socrec.models.VerifyChallengeRequestBody", serializer, 2);
      serialDescriptor.addElement("recovery_relationship_id", false);
      serialDescriptor.addElement("counter", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // String then int, matching element indices 0 and 1.
      return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kq.d_2.H(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      composite.decodeSequentially();
      String recoveryRelationshipId = null;
      // Starts at 0, so if the counter element is missing the value stays 0 and bit 2 of seen
      // stays unset.
      int counter = 0;
      // bit mask of the elements read so far
      int seen = 0;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            // Read as a primitive int. A repeated key overwrites the earlier count.
            counter = composite.decodeIntElement(desc, 1);
            seen |= 2;
         } else {
            recoveryRelationshipId = composite.decodeStringElement(desc, 0);
            seen |= 1;
         }
      }

      composite.endStructure(desc);
      // The arguments are the mask, then the counter, then the id, which differs from the
      // descriptor's id-then-counter order. Example: with both elements present, seen is 3.
      return new VerifyChallengeRequestBody(seen, counter, recoveryRelationshipId);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return rl.r_2.a;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      VerifyChallengeRequestBody body = (VerifyChallengeRequestBody)value;
      kq.d_2.H(encoder, "encoder");
      kq.d_2.H(body, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      y.e_2 structureEncoder = new y.e_2(composite);
      // The id is encoded first at index 0, then the counter at index 1.
      structureEncoder.J0(desc, 0, body.recoveryRelationshipId);
      structureEncoder.G0(1, body.counter, desc);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}

/*
 * Converts the endorse-trusted-contacts request body, whose single required element is a list
 * named endorsements, to and from kotlinx.serialization form. The list serializer is not fixed in
 * this class; it comes from slot 0 of the model's static childSerializers array. As a result,
 * decoding, encoding and childSerializers all use the same list serializer. Decoding fills one
 * local variable and one mask bit, and encoding writes index 0.
 */
package pelrelia.serialization;

import build.wallet.f8e.socrec.models.EndorseTrustedContactsRequestBody;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class EndorseTrustedContactsRequestBodySerializer implements GeneratedSerializer {
   public static final EndorseTrustedContactsRequestBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      EndorseTrustedContactsRequestBodySerializer serializer = new EndorseTrustedContactsRequestBodySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("build.wallet.f8e.socrec.models.EndorseTrustedContactsRequestBody", serializer, 1);
      serialDescriptor.addElement("endorsements", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Wraps slot 0 of the model's own array in a new array on each call.
      return new KSerializer[]{EndorseTrustedContactsRequestBody.childSerializers[0]};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kq.d_2.H(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Fetched once before the loop, so every decode of index 0 uses the same serializer.
      KSerializer[] serializers = EndorseTrustedContactsRequestBody.childSerializers;
      boolean reading = true;
      composite.decodeSequentially();
      List endorsements = null;
      // bit mask of the elements read so far
      int seen = 0;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // Each occurrence replaces the list, and the earlier list is passed as previousValue.
            // Bit 1 of seen is set.
            endorsements = composite.decodeSerializableElement(desc, 0, serializers[0], endorsements);
            seen |= 1;
         }
      }

      composite.endStructure(desc);
      // An input with no endorsements key leaves endorsements null and seen at 0.
      return new EndorseTrustedContactsRequestBody(seen, endorsements);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return rl.r_2.a;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EndorseTrustedContactsRequestBody body = (EndorseTrustedContactsRequestBody)value;
      kq.d_2.H(encoder, "encoder");
      kq.d_2.H(body, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Uses the same slot-0 serializer as decoding, so both directions agree on the list format.
      KSerializer endorsementsSerializer = EndorseTrustedContactsRequestBody.childSerializers[0];
      List endorsements = body.endorsements;
      new y.e_2(composite).I0(desc, 0, endorsementsSerializer, endorsements);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}

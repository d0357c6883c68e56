/*
 * Converts the endorse-trusted-contacts response body to and from kotlinx.serialization form. It
 * holds two required lists: unendorsed contacts at index 0 and endorsed contacts at index 1. Both
 * list serializers come from the model's static childSerializers array, with slot i serving
 * element i, and the descriptor order ties each slot to its element name. Decoding sets bit 1 or
 * bit 2 of a mask as each list arrives, then passes the mask and both lists to the constructor.
 */
package pelrelia.serialization;

import build.wallet.f8e.socrec.models.EndorseTrustedContactsResponseBody;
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

public final class EndorseTrustedContactsResponseBodySerializer implements GeneratedSerializer {
   public static final EndorseTrustedContactsResponseBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      EndorseTrustedContactsResponseBodySerializer serializer = new EndorseTrustedContactsResponseBodySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("build.wallet.f8e.socrec.models.EndorseTrustedContactsResponseBody", serializer, 2);
      // Added first, so this element is index 0 and uses childSerializers slot 0.
      serialDescriptor.addElement("unendorsed_trusted_contacts", false);
      serialDescriptor.addElement("endorsed_trusted_contacts", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Copies the model's first two slots into a new array.
      KSerializer[] serializers = EndorseTrustedContactsResponseBody.childSerializers;
      return new KSerializer[]{serializers[0], serializers[1]};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kq.d_2.H(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      KSerializer[] serializers = EndorseTrustedContactsResponseBody.childSerializers;
      boolean reading = true;
      composite.decodeSequentially();
      List unendorsedTrustedContacts = null;
      // bit mask of the elements read so far
      int seen = 0;
      // Stays null until index 1 is read.
      List endorsedTrustedContacts = null;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            endorsedTrustedContacts = composite.decodeSerializableElement(desc, 1, serializers[1], endorsedTrustedContacts);
            // Example: an input with only endorsed_trusted_contacts ends with seen 2 and the
            // unendorsed list null. With both lists present, seen is 3.
            seen |= 2;
         } else {
            unendorsedTrustedContacts = composite.decodeSerializableElement(desc, 0, serializers[0], unendorsedTrustedContacts);
            seen |= 1;
         }
      }

      composite.endStructure(desc);
      // The unendorsed list comes before the endorsed list, matching index order.
      return new EndorseTrustedContactsResponseBody(seen, unendorsedTrustedContacts, endorsedTrustedContacts);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return rl.r_2.a;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EndorseTrustedContactsResponseBody body = (EndorseTrustedContactsResponseBody)value;
      kq.d_2.H(encoder, "encoder");
      kq.d_2.H(body, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      KSerializer[] serializers = EndorseTrustedContactsResponseBody.childSerializers;
      y.e_2 structureEncoder = new y.e_2(composite);
      // Encodes in index order, 0 then 1, each element with its own slot's serializer.
      structureEncoder.I0(desc, 0, serializers[0], body.unendorsedTrustedContacts);
      structureEncoder.I0(desc, 1, serializers[1], body.endorsedTrustedContacts);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}

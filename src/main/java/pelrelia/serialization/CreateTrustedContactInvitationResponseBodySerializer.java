/*
 * Converts the create-invitation response body, a structure with one required element named
 * invitation, to and from kotlinx.serialization form. Every call shares one static singleton and
 * one descriptor. Deserialize reads index 0 through the invitation serializer and sets bit 1 of a
 * mask, which it passes to the model constructor. Serialize writes the same element back at index
 * 0.
 */
package pelrelia.serialization;

import build.wallet.f8e.socrec.models.CreateTrustedContactInvitation;
import build.wallet.f8e.socrec.models.CreateTrustedContactInvitationResponseBody;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateTrustedContactInvitationResponseBodySerializer implements GeneratedSerializer {
   public static final CreateTrustedContactInvitationResponseBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CreateTrustedContactInvitationResponseBodySerializer serializer = new CreateTrustedContactInvitationResponseBodySerializer();
      INSTANCE = serializer;
      // The element count of 1 matches the single addElement call. The false flag marks invitation
      // as required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("build.wallet.f8e.socrec.models.CreateTrustedContactInvitationResponseBody", serializer, 1);
      serialDescriptor.addElement("invitation", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{CreateTrustedContactInvitationSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kq.d_2.H(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      composite.decodeSequentially();
      // Stays null if the input has no invitation element, and seen then stays 0.
      CreateTrustedContactInvitation invitation = null;
      // bit mask of the elements read so far
      int seen = 0;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 ends the loop. Any index other than 0 throws UnknownFieldException.
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // A repeated invitation key is decoded again with the earlier object as previousValue
            // and overwrites it. Its bit is already set, so the mask does not change.
            invitation = composite.decodeSerializableElement(desc, 0, CreateTrustedContactInvitationSerializer.INSTANCE, invitation);
            seen |= 1;
         }
      }

      composite.endStructure(desc);
      // With the element present, seen is 1.
      return new CreateTrustedContactInvitationResponseBody(seen, invitation);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return rl.r_2.a;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CreateTrustedContactInvitationResponseBody body = (CreateTrustedContactInvitationResponseBody)value;
      kq.d_2.H(encoder, "encoder");
      kq.d_2.H(body, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Encodes at index 0 with the same serializer that childSerializers reports.
      new y.e_2(composite).I0(desc, 0, CreateTrustedContactInvitationSerializer.INSTANCE, body.invitation);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}

/*
 * Converts the refresh-trusted-contact request body, whose only element is a required string named
 * action, to and from kotlinx.serialization form. Every call shares a static singleton and
 * descriptor. Decoding reads index 0 as a primitive string and records it in bit 1 of a mask, then
 * passes the mask and the action to the model constructor. Encoding writes the action back at
 * index 0.
 */
package pelrelia.serialization;

import build.wallet.f8e.socrec.models.RefreshTrustedContactRequestBody;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RefreshTrustedContactRequestBodySerializer implements GeneratedSerializer {
   public static final RefreshTrustedContactRequestBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      RefreshTrustedContactRequestBodySerializer serializer = new RefreshTrustedContactRequestBodySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("build.wallet.f8e.socrec.models.RefreshTrustedContactRequestBody", serializer, 1);
      serialDescriptor.addElement("action", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only a string serializer is listed, since action is a plain string.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kq.d_2.H(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      composite.decodeSequentially();
      // bit mask of the elements read so far
      int seen = 0;
      // Stays null if no action element arrives, and seen then stays 0.
      String action = null;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else {
            // Once -1 has been ruled out, any index other than 0 throws UnknownFieldException.
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // A repeated action key simply overwrites the earlier string.
            action = composite.decodeStringElement(desc, 0);
            seen |= 1;
         }
      }

      composite.endStructure(desc);
      return new RefreshTrustedContactRequestBody(seen, action);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return rl.r_2.a;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RefreshTrustedContactRequestBody body = (RefreshTrustedContactRequestBody)value;
      kq.d_2.H(encoder, "encoder");
      kq.d_2.H(body, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Encodes action at index 0 as a string element.
      new y.e_2(composite).J0(desc, 0, body.action);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}

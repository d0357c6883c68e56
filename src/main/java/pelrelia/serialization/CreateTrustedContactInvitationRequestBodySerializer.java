/*
 * Converts the create-invitation request body to and from kotlinx.serialization form as a
 * structure with two required elements: a trusted contact alias at index 0 and a PAKE key at index
 * 1. A static block builds one singleton and one descriptor, and the order of the descriptor's
 * elements fixes the indices that deserialize, serialize and childSerializers use. Decoding keeps
 * each value in a local variable and records which elements arrived in a bit mask. It then passes
 * the mask and both values to the model constructor.
 */
package pelrelia.serialization;

import bitkey.ProtectedCustomerEnrollmentPakeKeySerializer;
import bitkey.TrustedContactAliasSerializer;
import build.wallet.bitkey.socrec.ProtectedCustomerEnrollmentPakeKey;
import build.wallet.bitkey.socrec.TrustedContactAlias;
import build.wallet.f8e.socrec.models.CreateTrustedContactInvitationRequestBody;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateTrustedContactInvitationRequestBodySerializer implements GeneratedSerializer {
   public static final CreateTrustedContactInvitationRequestBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CreateTrustedContactInvitationRequestBodySerializer serializer = new CreateTrustedContactInvitationRequestBodySerializer();
      INSTANCE = serializer;
      // The descriptor is built after INSTANCE because it takes the serializer itself as an
      // argument. The count 2 equals the number of addElement calls that follow.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("build.wallet.f8e.socrec.models.CreateTrustedContactInvitationRequestBody", serializer, 2);
      // The false flag marks the element as required. Insertion order makes this element index 0
      // and the next one index 1.
      serialDescriptor.addElement("trusted_contact_alias", false);
      serialDescriptor.addElement("protected_customer_enrollment_pake_pubkey", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The serializers are returned in element-index order: the alias serializer for index 0,
      // then the key serializer for index 1.
      return new KSerializer[]{TrustedContactAliasSerializer.INSTANCE, ProtectedCustomerEnrollmentPakeKeySerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kq.d_2.H(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      composite.decodeSequentially();
      // The alias is held as its raw String and wrapped in TrustedContactAlias only around the
      // decode call, because the constructor receives the String.
      String alias = null;
      // bit mask of the elements read so far
      int seen = 0;
      ProtectedCustomerEnrollmentPakeKey pakeKey = null;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 is the library's end-of-structure marker. Any index other than 0 or 1 throws
         // UnknownFieldException.
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            pakeKey = composite.decodeSerializableElement(desc, 1, ProtectedCustomerEnrollmentPakeKeySerializer.INSTANCE, pakeKey);
            // Bit value 2 records the key. Example: if the input holds only the key, seen ends as
            // 2 and alias stays null.
            seen |= 2;
         } else {
            TrustedContactAlias decodedAlias;
            // Rewraps any alias already read, so a repeated element is decoded with the earlier
            // value as previousValue. A null alias stays null.
            if (alias != null) {
               decodedAlias = new TrustedContactAlias(alias);
            } else {
               decodedAlias = null;
            }

            decodedAlias = composite.decodeSerializableElement(desc, 0, TrustedContactAliasSerializer.INSTANCE, decodedAlias);
            // Unwraps the result back to the String the constructor takes. A null result maps to
            // null.
            if (decodedAlias != null) {
               alias = decodedAlias.alias;
            } else {
               alias = null;
            }

            seen |= 1;
         }
      }

      composite.endStructure(desc);
      // The mask comes first, then the values in index order. With both elements present, seen is
      // 3.
      return new CreateTrustedContactInvitationRequestBody(seen, alias, pakeKey);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return rl.r_2.a;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CreateTrustedContactInvitationRequestBody body = (CreateTrustedContactInvitationRequestBody)value;
      kq.d_2.H(encoder, "encoder");
      kq.d_2.H(body, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      TrustedContactAliasSerializer aliasSerializer = TrustedContactAliasSerializer.INSTANCE;
      // The model stores the alias as a plain String, so it is wrapped here to give the alias
      // serializer its own type.
      TrustedContactAlias alias = new TrustedContactAlias(body.trustedContactAlias);
      y.e_2 structureEncoder = new y.e_2(composite);
      structureEncoder.I0(desc, 0, aliasSerializer, alias);
      structureEncoder.I0(desc, 1, ProtectedCustomerEnrollmentPakeKeySerializer.INSTANCE, body.protectedCustomerEnrollmentPakeKey);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}

/*
 * Converts an endorsement body to and from kotlinx.serialization form. It has two required
 * elements: a recovery relationship id string and a trusted-contact key certificate. The id is
 * read and written as a primitive string element. The certificate goes through its own serializer
 * as an EncodedTrustedContactKeyCertificate, while the model keeps only its String value, so both
 * directions wrap and unwrap it. A mask of the elements seen is passed with both values to the
 * model constructor.
 */
package pelrelia.serialization;

import bitkey.EncodedTrustedContactKeyCertificateSerializer;
import build.wallet.bitkey.socrec.EncodedTrustedContactKeyCertificate;
import build.wallet.f8e.socrec.models.EndorsementBody;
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

public final class EndorsementBodySerializer implements GeneratedSerializer {
   public static final EndorsementBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      EndorsementBodySerializer serializer = new EndorsementBodySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("build.wallet.f8e.socrec.models.EndorsementBody", serializer, 2);
      serialDescriptor.addElement("recovery_relationship_id", false);
      serialDescriptor.addElement("delegated_decryption_pubkey_certificate", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The slot order matches the element indices: the string serializer for the id at 0, and the
      // certificate serializer at 1.
      return new KSerializer[]{StringSerializer.INSTANCE, EncodedTrustedContactKeyCertificateSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kq.d_2.H(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      composite.decodeSequentially();
      String recoveryRelationshipId = null;
      // bit mask of the elements read so far
      int seen = 0;
      // Held as the raw String from the certificate's value field, not as the wrapper.
      String certificate = null;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            EncodedTrustedContactKeyCertificate decodedCertificate;
            // Rewraps any certificate already read, so a repeated element is decoded with it as
            // previousValue. A null certificate passes through as null.
            if (certificate != null) {
               decodedCertificate = new EncodedTrustedContactKeyCertificate(certificate);
            } else {
               decodedCertificate = null;
            }

            decodedCertificate = composite.decodeSerializableElement(desc, 1, EncodedTrustedContactKeyCertificateSerializer.INSTANCE, decodedCertificate);
            if (decodedCertificate != null) {
               // Keeps only the value String, which is what the constructor receives.
               certificate = decodedCertificate.value;
            } else {
               certificate = null;
            }

            seen |= 2;
         } else {
            // Index 0 is a primitive string, so no serializer or previous value is involved.
            recoveryRelationshipId = composite.decodeStringElement(desc, 0);
            seen |= 1;
         }
      }

      composite.endStructure(desc);
      // Example: with both elements present, seen is 3. With only the id, seen is 1 and the
      // certificate is null.
      return new EndorsementBody(seen, recoveryRelationshipId, certificate);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return rl.r_2.a;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EndorsementBody body = (EndorsementBody)value;
      kq.d_2.H(encoder, "encoder");
      kq.d_2.H(body, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      y.e_2 structureEncoder = new y.e_2(composite);
      // The id is encoded first, at index 0, as a string element.
      structureEncoder.J0(desc, 0, body.recoveryRelationshipId);
      String certificateValue = body.delegatedDecryptionPubkeyCertificate;
      // The model's String is wrapped so that the certificate serializer receives its own type.
      EncodedTrustedContactKeyCertificate certificate = new EncodedTrustedContactKeyCertificate(certificateValue);
      structureEncoder.I0(desc, 1, EncodedTrustedContactKeyCertificateSerializer.INSTANCE, certificate);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}

/*
 * Three kotlinx serializers each write a socrec value as one bare string, so formats store it as
 * that text rather than as an object with a field. Serialize takes out the single property, and
 * deserialize wraps the decoded string back in its type.
 */
package bitkey

import build.wallet.bitkey.socrec.EncodedTrustedContactKeyCertificate
import build.wallet.bitkey.socrec.ProtectedCustomerEnrollmentPakeKey
import build.wallet.bitkey.socrec.TrustedContactAlias
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a trusted contact's alias as its plain string. */
object TrustedContactAliasSerializer : KSerializer<TrustedContactAlias> {
  /**
   * The STRING kind tells formats to expect a bare string; the name identifies this serializer's
   * descriptor.
   */
  override val descriptor = PrimitiveSerialDescriptor("TrustedContactAlias", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: TrustedContactAlias) = encoder.encodeString(value.alias)

  /**
   * Any decoded string is wrapped as it is, including an empty one, with no checks.
   */
  override fun deserialize(decoder: Decoder) = TrustedContactAlias(decoder.decodeString())
}

/** Writes an encoded key certificate as its plain string. */
object EncodedTrustedContactKeyCertificateSerializer : KSerializer<EncodedTrustedContactKeyCertificate> {
  override val descriptor = PrimitiveSerialDescriptor("EncodedTrustedContactKeyCertificate", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: EncodedTrustedContactKeyCertificate) = encoder.encodeString(value.value)

  override fun deserialize(decoder: Decoder) = EncodedTrustedContactKeyCertificate(decoder.decodeString())
}

/** Writes an enrollment PAKE key as its plain string. */
object ProtectedCustomerEnrollmentPakeKeySerializer : KSerializer<ProtectedCustomerEnrollmentPakeKey> {
  override val descriptor = PrimitiveSerialDescriptor("ProtectedCustomerEnrollmentPakeKey", PrimitiveKind.STRING)

  /**
   * Only the key text is written, so a round trip gives a key equal to the original under data
   * class equality.
   */
  override fun serialize(encoder: Encoder, value: ProtectedCustomerEnrollmentPakeKey) = encoder.encodeString(value.key)

  override fun deserialize(decoder: Decoder) = ProtectedCustomerEnrollmentPakeKey(decoder.decodeString())
}

/*
 * Gives three socrec models their kotlinx.serialization form. Two of them wrap a raw JsonObject,
 * so their serializers borrow JsonObject's descriptor and pass the fields object through in both
 * directions untouched. The third is an empty structure: it is written as an object with no
 * elements and read by stepping through the decoder until it reports the end.
 */
package pelrelia.serialization

import build.wallet.f8e.socrec.models.ChallengeVerificationResponse
import build.wallet.f8e.socrec.models.CreateTrustedContactInvitation
import build.wallet.f8e.socrec.models.EndorsementResponseBody
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/** Serializer for CreateTrustedContactInvitation: the server's JSON object as it is. */
object CreateTrustedContactInvitationSerializer : KSerializer<CreateTrustedContactInvitation> {
  /**
   * Because JsonObject's descriptor is reused, a format sees this type exactly as a JSON object,
   * with no class name or elements of its own.
   */
  override val descriptor = JsonObject.serializer().descriptor

  override fun serialize(encoder: Encoder, value: CreateTrustedContactInvitation) =
    encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)

  override fun deserialize(decoder: Decoder) =
    CreateTrustedContactInvitation(decoder.decodeSerializableValue(JsonObject.serializer()))
}

/** Serializer for ChallengeVerificationResponse: the server's JSON object as it is. */
object ChallengeVerificationResponseSerializer : KSerializer<ChallengeVerificationResponse> {
  override val descriptor = JsonObject.serializer().descriptor

  override fun serialize(encoder: Encoder, value: ChallengeVerificationResponse) =
    encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)

  override fun deserialize(decoder: Decoder) =
    ChallengeVerificationResponse(decoder.decodeSerializableValue(JsonObject.serializer()))
}

/** Serializer for EndorsementResponseBody, an object with no elements. */
object EndorsementResponseBodySerializer : KSerializer<EndorsementResponseBody> {
  /**
   * The descriptor declares no elements, so serialize opens and closes an empty structure.
   */
  override val descriptor = buildClassSerialDescriptor("build.wallet.f8e.socrec.models.EndorsementResponseBody")

  override fun serialize(encoder: Encoder, value: EndorsementResponseBody) =
    encoder.beginStructure(descriptor).endStructure(descriptor)

  override fun deserialize(decoder: Decoder): EndorsementResponseBody {
    val composite = decoder.beginStructure(descriptor)
    // The loop runs until DECODE_DONE without reading any value. The descriptor has no elements,
    // so no index the decoder returns is acted on.
    while (composite.decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) {
    }
    composite.endStructure(descriptor)
    return EndorsementResponseBody()
  }
}

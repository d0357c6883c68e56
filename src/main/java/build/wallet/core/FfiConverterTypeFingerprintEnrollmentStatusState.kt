/*
 * Encodes FingerprintEnrollmentStatusState as a 4-byte tag followed by its payload: tag 1 holds
 * raw response bytes in Data, and tag 2 holds an enrollment status in Result. The Result payload
 * is itself a 4-byte ordinal-plus-one integer from FfiConverterTypeFingerprintEnrollmentStatus, so
 * a Result always takes 8 bytes.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypeFingerprintEnrollmentStatusState : FfiConverterRustBuffer<FingerprintEnrollmentStatusState> {
  override fun read(buf: ByteBuffer): FingerprintEnrollmentStatusState =
    when (buf.getInt()) {
      1 ->
        FingerprintEnrollmentStatusState.Data(
          FfiConverterSequenceUByte.read(buf),
        )
      // Tag 2 matches the tag that write emits for Result. Any other tag value falls to the else
      // branch and throws.
      2 ->
        FingerprintEnrollmentStatusState.Result(
          FfiConverterTypeFingerprintEnrollmentStatus.read(buf),
        )
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

  override fun allocationSize(value: FingerprintEnrollmentStatusState) =
    when (value) {
      is FingerprintEnrollmentStatusState.Data ->
        (
          4 +
            FfiConverterSequenceUByte.allocationSize(value.response)
        )
      is FingerprintEnrollmentStatusState.Result ->
        (
          4 +
            FfiConverterTypeFingerprintEnrollmentStatus.allocationSize(value.value)
        )
    }

  override fun write(
    value: FingerprintEnrollmentStatusState,
    buf: ByteBuffer,
  ) {
    when (value) {
      is FingerprintEnrollmentStatusState.Data -> {
        buf.putInt(1)
        FfiConverterSequenceUByte.write(value.response, buf)
        Unit
      }
      is FingerprintEnrollmentStatusState.Result -> {
        buf.putInt(2)
        FfiConverterTypeFingerprintEnrollmentStatus.write(value.value, buf)
        Unit
      }
    }
  }
}

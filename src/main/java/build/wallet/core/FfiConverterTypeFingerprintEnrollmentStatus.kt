/*
 * Maps each FingerprintEnrollmentStatus to a 4-byte integer equal to its ordinal plus one, so the
 * first constant is written as 1. read reverses this and turns an out-of-range value into a
 * RuntimeException.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypeFingerprintEnrollmentStatus : FfiConverterRustBuffer<FingerprintEnrollmentStatus> {
  override fun read(buf: ByteBuffer) =
    try {
      FingerprintEnrollmentStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
      throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

  override fun allocationSize(value: FingerprintEnrollmentStatus) = 4

  override fun write(
    value: FingerprintEnrollmentStatus,
    buf: ByteBuffer,
  ) {
    buf.putInt(value.ordinal + 1)
  }
}

/*
 * Writes each FirmwareFeatureFlag as a 4-byte integer equal to its ordinal plus one and reads it
 * back by indexing values(), so reordering the enum constants changes the wire values.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypeFirmwareFeatureFlag : FfiConverterRustBuffer<FirmwareFeatureFlag> {
  override fun read(buf: ByteBuffer) =
    try {
      FirmwareFeatureFlag.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
      throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

  override fun allocationSize(value: FirmwareFeatureFlag) = 4

  override fun write(
    value: FirmwareFeatureFlag,
    buf: ByteBuffer,
  ) {
    buf.putInt(value.ordinal + 1)
  }
}

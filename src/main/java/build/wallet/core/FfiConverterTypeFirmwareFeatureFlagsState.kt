/*
 * Encodes FirmwareFeatureFlagsState as a 4-byte tag followed by its payload: tag 1 for Data with
 * raw response bytes, and tag 2 for Result with a sequence of FirmwareFeatureFlagCfg entries
 * handled by FfiConverterSequenceTypeFirmwareFeatureFlagCfg. read picks the case from the tag and
 * throws on any other value.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypeFirmwareFeatureFlagsState : FfiConverterRustBuffer<FirmwareFeatureFlagsState> {
  override fun read(buf: ByteBuffer): FirmwareFeatureFlagsState =
    when (buf.getInt()) {
      1 ->
        FirmwareFeatureFlagsState.Data(
          FfiConverterSequenceUByte.read(buf),
        )
      2 ->
        FirmwareFeatureFlagsState.Result(
          FfiConverterSequenceTypeFirmwareFeatureFlagCfg.read(buf),
        )
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

  /**
   * The Result size depends on the list length, so the sequence converter computes it, and the
   * leading 4 covers only the tag.
   */
  override fun allocationSize(value: FirmwareFeatureFlagsState) =
    when (value) {
      is FirmwareFeatureFlagsState.Data ->
        (
          4 +
            FfiConverterSequenceUByte.allocationSize(value.response)
        )
      is FirmwareFeatureFlagsState.Result ->
        (
          4 +
            FfiConverterSequenceTypeFirmwareFeatureFlagCfg.allocationSize(value.value)
        )
    }

  override fun write(
    value: FirmwareFeatureFlagsState,
    buf: ByteBuffer,
  ) {
    when (value) {
      is FirmwareFeatureFlagsState.Data -> {
        buf.putInt(1)
        FfiConverterSequenceUByte.write(value.response, buf)
        Unit
      }
      is FirmwareFeatureFlagsState.Result -> {
        buf.putInt(2)
        FfiConverterSequenceTypeFirmwareFeatureFlagCfg.write(value.value, buf)
        Unit
      }
    }
  }
}

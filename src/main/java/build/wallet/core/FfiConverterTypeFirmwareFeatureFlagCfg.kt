/*
 * Serializes a FirmwareFeatureFlagCfg as its flag, a 4-byte ordinal-plus-one integer, followed by
 * its enabled boolean. read, write and allocationSize handle the fields in the same order, and the
 * size is the sum of both field sizes.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypeFirmwareFeatureFlagCfg : FfiConverterRustBuffer<FirmwareFeatureFlagCfg> {
  override fun read(buf: ByteBuffer): FirmwareFeatureFlagCfg =
    FirmwareFeatureFlagCfg(
        flag =
          FfiConverterTypeFirmwareFeatureFlag.read(buf),
        enabled =
          FfiConverterBoolean.read(buf),
    )

  override fun allocationSize(value: FirmwareFeatureFlagCfg) =
    FfiConverterTypeFirmwareFeatureFlag.allocationSize(value.flag) +
      FfiConverterBoolean.allocationSize(value.enabled)

  override fun write(
    value: FirmwareFeatureFlagCfg,
    buf: ByteBuffer,
  ) {
    FfiConverterTypeFirmwareFeatureFlag.write(value.flag, buf)
    FfiConverterBoolean.write(value.enabled, buf)
  }
}

/*
 * Encodes a list of FirmwareFeatureFlagCfg as a 4-byte element count, then each element written by
 * FfiConverterTypeFirmwareFeatureFlagCfg, and decodes it back in the same order.
 */
package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFirmwareFeatureFlagCfg : FfiConverterRustBuffer<List<FirmwareFeatureFlagCfg>> {
    override fun read(buf: ByteBuffer): List<FirmwareFeatureFlagCfg> {
        val len = buf.getInt()
        return List<FirmwareFeatureFlagCfg>(len) {
            FfiConverterTypeFirmwareFeatureFlagCfg.read(buf)
        }
    }

    override fun allocationSize(value: List<FirmwareFeatureFlagCfg>): Int {
        val sizeForLength = 4
        // An empty list needs only the 4 bytes for the count; otherwise each element's own
        // reported size is added.
        val sizeForItems = value.map { FfiConverterTypeFirmwareFeatureFlagCfg.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FirmwareFeatureFlagCfg>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeFirmwareFeatureFlagCfg.write(it, buf)
        }
    }
}

/*
 * Converts a list of FirmwareFeatureFlag to and from a buffer as a 4-byte count, then each element
 * in order. Each element's encoding is left to FfiConverterTypeFirmwareFeatureFlag.
 */
package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFirmwareFeatureFlag : FfiConverterRustBuffer<List<FirmwareFeatureFlag>> {
    override fun read(buf: ByteBuffer): List<FirmwareFeatureFlag> {
        val len = buf.getInt()
        // Reads exactly len elements in order, moving through the buffer one after another; a
        // negative count makes List throw.
        return List<FirmwareFeatureFlag>(len) {
            FfiConverterTypeFirmwareFeatureFlag.read(buf)
        }
    }

    override fun allocationSize(value: List<FirmwareFeatureFlag>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeFirmwareFeatureFlag.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FirmwareFeatureFlag>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeFirmwareFeatureFlag.write(it, buf)
        }
    }
}

/*
 * Stores a FirmwareSlot as a 4-byte int holding its ordinal plus one, and read subtracts one to
 * get the constant back.
 */
package build.wallet.core

import java.nio.ByteBuffer

internal object FfiConverterTypeFirmwareSlot : FfiConverterRustBuffer<FirmwareSlot> {
    override fun read(buf: ByteBuffer) =
        try {
            // A tag of 0 gives index -1, so tags that are too low or too high end in the
            // RuntimeException below.
            FirmwareSlot.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: FirmwareSlot) = 4

    override fun write(value: FirmwareSlot, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

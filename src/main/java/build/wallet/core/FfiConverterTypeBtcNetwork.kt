/*
 * Encodes BtcNetwork as a 4-byte integer equal to its ordinal plus one.
 */
package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeBtcNetwork : FfiConverterRustBuffer<BtcNetwork> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 undoes that offset; 0 or an out-of-range value fails the array lookup and
        // is rethrown.
        BtcNetwork.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BtcNetwork) = 4

    override fun write(value: BtcNetwork, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

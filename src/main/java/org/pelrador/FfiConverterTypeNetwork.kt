/*
 * Encodes a Network as a 4-byte int equal to its ordinal plus one, so the first constant is
 * written as 1.
 */
package org.pelrador

import java.nio.ByteBuffer

public object FfiConverterTypeNetwork: FfiConverterRustBuffer<Network> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 yields index -1, which lands in the catch below.
        Network.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Network) = 4

    override fun write(value: Network, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

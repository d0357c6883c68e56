/*
 * Encodes WsmContext as a 4-byte Int tag equal to its ordinal plus one, and decodes that tag back.
 */
package build.wallet.core

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeWsmContext: FfiConverterRustBuffer<WsmContext> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 gives the first constant; a tag of 0 or above the constant count becomes a
        // RuntimeException.
        WsmContext.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: WsmContext) = 4

    override fun write(value: WsmContext, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

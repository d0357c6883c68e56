/*
 * Stores a FwupMode as a 4-byte int holding its ordinal plus one; read reverses that mapping.
 */
package build.wallet.core

import java.nio.ByteBuffer

internal object FfiConverterTypeFwupMode : FfiConverterRustBuffer<FwupMode> {
    override fun read(buf: ByteBuffer) =
        try {
            // A tag of 0, or one above the number of constants, throws.
            FwupMode.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: FwupMode) = 4

    override fun write(value: FwupMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Maps FwupFinishRspStatus to a 4-byte int, its ordinal plus one, and back.
 */
package build.wallet.core

import java.nio.ByteBuffer

internal object FfiConverterTypeFwupFinishRspStatus : FfiConverterRustBuffer<FwupFinishRspStatus> {
    override fun read(buf: ByteBuffer) =
        try {
            // Tag 1 reads as the first declared constant; a tag below 1 or above the number of
            // constants throws the RuntimeException below.
            FwupFinishRspStatus.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: FwupFinishRspStatus) = 4

    override fun write(value: FwupFinishRspStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

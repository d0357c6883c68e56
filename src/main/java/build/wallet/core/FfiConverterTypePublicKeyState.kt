/*
 * Encodes PublicKeyState as a 4-byte tag followed by a payload: tag 1 for Data with a byte
 * sequence, and tag 2 for Result with a string. The tag numbers in read and write must match, and
 * allocationSize must count the tag plus the payload so the buffer is large enough.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypePublicKeyState : FfiConverterRustBuffer<PublicKeyState> {
    override fun read(buf: ByteBuffer) =
        when (buf.getInt()) {
            1 -> PublicKeyState.Data(
                FfiConverterSequenceUByte.read(buf),
            )
            2 -> PublicKeyState.Result(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    override fun allocationSize(value: PublicKeyState) =
        when (value) {
            is PublicKeyState.Data -> (
                FfiConverterSequenceUByte.allocationSize(value.response)
            )
            is PublicKeyState.Result -> (
                FfiConverterString.allocationSize(value.value)
            )
        }.let { size ->
            Int.SIZE_BYTES + size
        }

    override fun write(value: PublicKeyState, buf: ByteBuffer) {
        when (value) {
            is PublicKeyState.Data -> {
                buf.putInt(1)
                FfiConverterSequenceUByte.write(value.response, buf)
                Unit
            }
            is PublicKeyState.Result -> {
                buf.putInt(2)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }
    }
}

/*
 * Converts PublicKeyHandleState values to and from a byte buffer as a 4-byte variant tag followed
 * by that variant's payload. Tag 1 carries a byte sequence in Data, and tag 2 carries a
 * PublicKeyHandle in Result. read, write and allocationSize must agree on this layout.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypePublicKeyHandleState : FfiConverterRustBuffer<PublicKeyHandleState> {
    override fun read(buf: ByteBuffer) =
        when (buf.getInt()) {
            1 -> PublicKeyHandleState.Data(
                FfiConverterSequenceUByte.read(buf),
            )
            2 -> PublicKeyHandleState.Result(
                FfiConverterTypePublicKeyHandle.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    override fun allocationSize(value: PublicKeyHandleState) =
        when (value) {
            is PublicKeyHandleState.Data -> (
                FfiConverterSequenceUByte.allocationSize(value.response)
            )
            is PublicKeyHandleState.Result -> (
                FfiConverterTypePublicKeyHandle.allocationSize(value.value)
            )
        }.let { size ->
            Int.SIZE_BYTES + size
        }

    override fun write(value: PublicKeyHandleState, buf: ByteBuffer) {
        when (value) {
            is PublicKeyHandleState.Data -> {
                buf.putInt(1)
                FfiConverterSequenceUByte.write(value.response, buf)
                Unit
            }
            is PublicKeyHandleState.Result -> {
                buf.putInt(2)
                FfiConverterTypePublicKeyHandle.write(value.value, buf)
                Unit
            }
        }
    }
}

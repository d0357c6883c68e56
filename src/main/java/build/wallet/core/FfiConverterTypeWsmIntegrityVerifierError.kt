/*
 * Converts WsmIntegrityVerifierException to and from a buffer. Read takes an Int tag from 1 to 4
 * and then a string message, and builds the matching subclass from them. Write puts out only the
 * tag, which matches the 4 bytes that allocationSize reserves.
 */
package build.wallet.core

import java.nio.ByteBuffer

import kotlin.Unit

/**
 * @suppress
 */
public object FfiConverterTypeWsmIntegrityVerifierError: FfiConverterRustBuffer<WsmIntegrityVerifierException> {
    /**
     * The tag is taken first, so the string read begins right after those 4 bytes; for example,
     * tag 3 followed by a message yields Base58DecodeFailure with that message.
     */
    override fun read(buf: ByteBuffer): WsmIntegrityVerifierException =
        when (buf.getInt()) {
            1 -> WsmIntegrityVerifierException.MalformedSignature(
                FfiConverterString.read(buf)
            )
            2 -> WsmIntegrityVerifierException.MalformedPublicKey(
                FfiConverterString.read(buf)
            )
            3 -> WsmIntegrityVerifierException.Base58DecodeFailure(
                FfiConverterString.read(buf)
            )
            4 -> WsmIntegrityVerifierException.Base16DecodeFailure(
                FfiConverterString.read(buf)
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    /**
     * Only the tag is counted because write puts nothing else into the buffer.
     */
    override fun allocationSize(value: WsmIntegrityVerifierException): Int {
        // 4 bytes for the Int variant tag
        return 4
    }

    override fun write(value: WsmIntegrityVerifierException, buf: ByteBuffer) {
        // Each tag here must stay in step with read, which maps it back to the same subclass.
        when(value) {
            is WsmIntegrityVerifierException.MalformedSignature -> {
                buf.putInt(1) 
                Unit 
            }
            is WsmIntegrityVerifierException.MalformedPublicKey -> {
                buf.putInt(2) 
                Unit 
            }
            is WsmIntegrityVerifierException.Base58DecodeFailure -> {
                buf.putInt(3) 
                Unit 
            }
            is WsmIntegrityVerifierException.Base16DecodeFailure -> {
                buf.putInt(4) 
                Unit 
            }
        }
    }

}

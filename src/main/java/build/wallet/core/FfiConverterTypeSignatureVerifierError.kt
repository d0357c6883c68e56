/*
 * Decodes and encodes SignatureVerifierException values by an Int variant tag, where tag 1 is
 * Secp256k1Exception. Any other tag makes read throw.
 */
package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeSignatureVerifierError : FfiConverterRustBuffer<SignatureVerifierException> {
    override fun read(buf: ByteBuffer): SignatureVerifierException {

        return when(buf.getInt()) {
            // After tag 1, the string that follows is read to build the exception.
            1 -> SignatureVerifierException.Secp256k1Exception(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    }

    /**
     * Counts only the 4-byte variant tag.
     */
    override fun allocationSize(value: SignatureVerifierException) = 4

    override fun write(value: SignatureVerifierException, buf: ByteBuffer) {
        when(value) {
            is SignatureVerifierException.Secp256k1Exception -> {
                buf.putInt(1)
                Unit
            }
        }
    }
}

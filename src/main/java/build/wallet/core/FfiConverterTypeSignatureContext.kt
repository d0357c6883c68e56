/*
 * Serializes a SignatureContext into a byte buffer as an optional public key handle followed by
 * the signature bytes, and reads it back in that same order.
 */
package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeSignatureContext: FfiConverterRustBuffer<SignatureContext> {
    override fun read(buf: ByteBuffer): SignatureContext {
        // Fields must be read in the order write puts them: pubkey first, then signature.
        return SignatureContext(
            pubkey = FfiConverterOptionalTypePublicKeyHandle.read(buf),
            signature = FfiConverterSequenceUByte.read(buf),
        )
    }

    override fun allocationSize(value: SignatureContext) = (
            FfiConverterOptionalTypePublicKeyHandle.allocationSize(value.pubkey)
                    + FfiConverterSequenceUByte.allocationSize(value.signature)
            )

    override fun write(value: SignatureContext, buf: ByteBuffer) {
        FfiConverterOptionalTypePublicKeyHandle.write(value.pubkey, buf)
        FfiConverterSequenceUByte.write(value.signature, buf)
    }
}

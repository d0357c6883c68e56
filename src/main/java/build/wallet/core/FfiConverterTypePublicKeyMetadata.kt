/*
 * Encodes PublicKeyMetadata as its curve followed by its encoding, with no tag or length of its
 * own. read must take the fields in the same order write emits them, and the size is simply the
 * sum of the two field sizes.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypePublicKeyMetadata : FfiConverterRustBuffer<PublicKeyMetadata> {
    override fun read(buf: ByteBuffer) =
        PublicKeyMetadata(
            FfiConverterTypeEllipticCurve.read(buf),
            FfiConverterTypeKeyEncoding.read(buf),
        )

    override fun allocationSize(value: PublicKeyMetadata) =
        (
            FfiConverterTypeEllipticCurve.allocationSize(value.curve) +
                FfiConverterTypeKeyEncoding.allocationSize(value.encoding)
        )

    override fun write(value: PublicKeyMetadata, buf: ByteBuffer) {
        FfiConverterTypeEllipticCurve.write(value.curve, buf)
        FfiConverterTypeKeyEncoding.write(value.encoding, buf)
    }
}

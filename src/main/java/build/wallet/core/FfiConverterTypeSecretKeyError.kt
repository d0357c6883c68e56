/*
 * Maps SecretKeyException to and from a buffer. read expects tag 1 followed by a string and builds
 * InvalidSecretBytes from it. write and allocationSize cover only the 4-byte tag.
 */
package build.wallet.core

import java.nio.ByteBuffer

object FfiConverterTypeSecretKeyError : FfiConverterRustBuffer<SecretKeyException> {
    override fun read(buf: ByteBuffer): SecretKeyException =
        when (buf.getInt()) {
            // Tag 1 is the only known error. Any other value throws.
            1 -> SecretKeyException.InvalidSecretBytes(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    /**
     * 4 bytes matches the single putInt that write emits.
     */
    override fun allocationSize(value: SecretKeyException): Int = 4

    override fun write(value: SecretKeyException, buf: ByteBuffer) {
        when (value) {
            is SecretKeyException.InvalidSecretBytes -> {
                buf.putInt(1)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}

/*
 * Sealed error type for secret-key creation, with one variant, decoded from a native error buffer.
 */
package build.wallet.core

public sealed class SecretKeyException(message: kotlin.String) : Exception(message) {
    // Each variant is a nested class
    companion object ErrorHandler : CallStatusErrorHandler<SecretKeyException> {
        /**
         * rustCallWithError uses this companion to turn the native error buffer into the matching
         * variant.
         */
        override fun lift(error_buf: RustBuffer.ByValue): SecretKeyException = FfiConverterTypeSecretKeyError.lift(error_buf)
    }

    
    class InvalidSecretBytes(message: kotlin.String) : SecretKeyException(message)
    
}

/*
 * Error type for the Hkdf binding, whose only variant is ExpandException. Its ErrorHandler
 * companion is what Hkdf.expand passes to rustCallWithError.
 */
package build.wallet.core

sealed class HkdfException(message: String): Exception(message) {
        // Each variant is a nested class
        
        class ExpandException(message: String) : HkdfException(message)
        

        companion object ErrorHandler : CallStatusErrorHandler<HkdfException> {
            /**
             * Which variant and message are produced is decided by FfiConverterTypeHkdfError from
             * the native error buffer.
             */
            override fun lift(error_buf: RustBuffer.ByValue): HkdfException = FfiConverterTypeHkdfError.lift(error_buf)
        }
}

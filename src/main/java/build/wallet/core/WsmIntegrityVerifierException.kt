package build.wallet.core

/**
 * Sealed, so a when over its four variants can be exhaustive.
 */
public sealed class WsmIntegrityVerifierException(message: String) : Exception(message) {
    // Each variant is a nested class
    // Flat enums carries a string error message, so no special implementation is necessary.
    class Base16DecodeFailure(message: String) : WsmIntegrityVerifierException(message)
    class Base58DecodeFailure(message: String) : WsmIntegrityVerifierException(message)
    class MalformedPublicKey(message: String) : WsmIntegrityVerifierException(message)
    class MalformedSignature(message: String) : WsmIntegrityVerifierException(message)

    /**
     * Turns the native error buffer into the matching variant, carrying its message.
     */
    companion object ErrorHandler : CallStatusErrorHandler<WsmIntegrityVerifierException> {
        override fun lift(error_buf: RustBuffer.ByValue): WsmIntegrityVerifierException = FfiConverterTypeWsmIntegrityVerifierError.lift(error_buf)
    }
}

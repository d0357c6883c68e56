/*
 * Error type for Invoice parsing, with two variants: InvalidInvoiceFormat and InvalidPaymentHash.
 * The Invoice constructor passes this ErrorHandler companion to rustCallWithError.
 */
package build.wallet.core

sealed class InvoiceException(message: String): Exception(message) {
        // Each variant is a nested class
        
        class InvalidInvoiceFormat(message: String) : InvoiceException(message)
        
        class InvalidPaymentHash(message: String) : InvoiceException(message)
        

        companion object ErrorHandler : CallStatusErrorHandler<InvoiceException> {
            /**
             * The variant and message are chosen by FfiConverterTypeInvoiceError from the native
             * error buffer.
             */
            override fun lift(error_buf: RustBuffer.ByValue): InvoiceException = FfiConverterTypeInvoiceError.lift(error_buf)
        }
}

/*
 * Read-only queries on a parsed invoice.
 */
package build.wallet.core

interface InvoiceInterface {
    
            
    /**
     * amountMsat and payeePubkey may be null, while isExpired and paymentHash always return a
     * value.
     */
    fun `amountMsat`(): kotlin.ULong?
    
            
    fun `isExpired`(): kotlin.Boolean
    
            
    fun `payeePubkey`(): kotlin.String?
    
            
    fun `paymentHash`(): kotlin.String
    
    
}

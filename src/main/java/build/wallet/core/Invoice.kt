/*
 * Wraps a native invoice parsed from a string and exposes read-only queries on it: amount, expiry,
 * payee key and payment hash. Parsing is the only step that maps native errors to
 * InvoiceException, since the constructor uses rustCallWithError, while the four accessors use
 * plain rustCall. Each accessor runs the native getter on this object's pointer and lifts the
 * result through its converter.
 */
package build.wallet.core

import com.sun.jna.Pointer

@Suppress("unused")
public class Invoice(
    pointer: Pointer,
) : FFIObject(pointer), InvoiceInterface {

    /**
     * A string the native parser rejects surfaces here as one of the InvoiceException variants, so
     * no Invoice object is created for it.
     */
    constructor(
            `invoiceString`: kotlin.String,
    ) :
        this(
    rustCallWithError(InvoiceException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_constructor_invoice_new(FfiConverterString.lower(`invoiceString`),_status)
}
    )

    override fun freeRustArcPtr() {
        rustCall(
        
        {status ->
        _UniFFILib.INSTANCE.uniffi_core_fn_free_invoice(this.pointer, status)
        }
    )
    }

    /**
     * Lifted through the optional converter, so the result is null when the native side reports no
     * amount.
     */
    override fun `amountMsat`(): kotlin.ULong? {
            return FfiConverterOptionalULong.lift(
    callWithPointer {
    
    rustCall { status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_invoice_amount_msat(it, status)
}
    })
    }

    override fun `isExpired`(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    
    rustCall { status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_invoice_is_expired(it, status)
}
    })
    }

    /**
     * Optional like amountMsat; the public key type is lifted into a Kotlin String, or null when
     * absent.
     */
    override fun `payeePubkey`(): kotlin.String? {
            return FfiConverterOptionalTypePublicKey.lift(
    callWithPointer {
    
    rustCall { status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_invoice_payee_pubkey(it, status)
}
    })
    }

    /**
     * Unlike the other text getter, this one is not optional and always yields a String.
     */
    override fun `paymentHash`(): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    
    rustCall { status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_invoice_payment_hash(it, status)
}
    })
    }

    
    
}

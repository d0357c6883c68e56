@file:JvmName("Invoices")

package lightning

import build.wallet.core.Invoice
import build.wallet.core.InvoiceException

/** The invoice that [text] holds, read by the core library, or null when the library refuses it. */
fun parseInvoice(text: String): LightningInvoice? = try {
  val invoice = Invoice(text)
  LightningInvoice(invoice.payeePubkey(), invoice.paymentHash(), invoice.isExpired(), invoice.amountMsat()?.let { zq.t_2(it.toLong()) })
} catch (e: InvoiceException) {
  null
}

package invoices

/** Reads lightning invoices (CryptoUtils.parseInvoice); the parse itself is not a member. */
interface InvoiceParser

package currency

/** An ISO 4217 currency code. */
data class CurrencyCode(val code: String)

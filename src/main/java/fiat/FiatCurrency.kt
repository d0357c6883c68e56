package fiat

import currency.CurrencyCode

/** A fiat currency: its code, unit symbol, decimal places and display names. */
data class FiatCurrency(
  val textCode: CurrencyCode,
  val displayUnitSymbol: String?,
  val fractionalDigits: Int,
  val display: FiatCurrencyLabels,
)

data class FiatCurrencyLabels(val displayName: String, val displayCountryCode: String)

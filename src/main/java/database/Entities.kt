package database

import currency.CurrencyCode

/** A fiatCurrencyEntity row. */
data class FiatCurrencyEntity(
  val code: CurrencyCode,
  val displayName: String?,
  val decimalCount: Long,
  val primaryText: String,
  val secondaryText: String,
)

/** The networkingDebugConfigEntity row: whether requests to the backend are made to fail. */
typealias NetworkingDebugConfigEntity = schema.StepStateRow

/** A phoneNumberTouchpointEntity row. */
data class PhoneNumberEntity(val touchpointId: String, val number: String)

package database

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.sync.CollectingFlow
import currency.CurrencyCode
import kotlinx.coroutines.flow.Flow

/** Reads fiat currencies from the fiatCurrencyEntity table. */
class FiatCurrencyDao(private val driver: SqlDriver) {
  /** The currency of [code], again after each change to the table; null while it has no row or the read fails. */
  fun fiatCurrency(code: CurrencyCode): Flow<Any?> = CollectingFlow(queryOutcomes(driver, "fiatCurrencyEntity") { row(code) }, 3, code)

  private fun row(code: CurrencyCode): FiatCurrencyEntity? = driver.executeQuery(
    null,
    "SELECT textCode, displayUnitSymbol, fractionalDigits, fullDisplayName, displayCountryCode FROM fiatCurrencyEntity WHERE textCode = ?",
    { cursor ->
      QueryResult.Value(
        if (cursor.next().value) {
          FiatCurrencyEntity(CurrencyCode(cursor.getString(0)!!), cursor.getString(1), cursor.getLong(2)!!, cursor.getString(3)!!, cursor.getString(4)!!)
        } else {
          null
        },
      )
    },
    1,
  ) { bindString(0, code.code) }.value
}

/*
 * Writes the fiat currency table. insertOrReplace binds five columns in statement order, and
 * deleteAll clears the table; each then notifies with the table name.
 */
package app.database.queries

import currency.CurrencyCode

/** The fiatCurrencyEntity rows, one per currency code. */
class FiatCurrencyQueries(driver: d6.f_2) : TableQueries(driver, "fiatCurrencyEntity") {
  fun deleteAll() = clear()

  fun insertOrReplace(textCode: CurrencyCode, fractionalDigits: Int, displayUnitSymbol: String?, displayName: String, displayCountryCode: String) {
    val sql = "INSERT OR REPLACE INTO fiatCurrencyEntity(textCode, fractionalDigits, displayUnitSymbol, fullDisplayName, displayCountryCode) VALUES(?, ?, ?, ?, ?)"
    // The statement text's hashCode is the identifier for both execute and notifyQueries, so the
    // two always match.
    driver.execute(sql.hashCode(), sql, 5) {
      bindString(0, textCode.code)
      bindLong(1, fractionalDigits.toLong())
      bindString(2, displayUnitSymbol)
      bindString(3, displayName)
      bindString(4, displayCountryCode)
    }
    notifyQueries(sql.hashCode(), { emit: (String) -> Unit -> emit(table) })
  }
}

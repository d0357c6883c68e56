package storage

import app.database.queries.FiatCurrencyQueries
import app.database.queries.GettingStartedTaskQueries

/** Hands out the app database's Getting Started and currency queries. */
class DatabaseProvider(database: app.database.impl.DatabaseImpl) {
  private val tables = Tables(database.driver)

  fun get(): Tables = tables

  class Tables(driver: d6.f_2) {
    val gettingStartedQueries = GettingStartedTaskQueries(driver)
    val fiatCurrencyQueries = FiatCurrencyQueries(driver)
  }
}

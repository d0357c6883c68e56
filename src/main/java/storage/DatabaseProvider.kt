package storage

import app.database.queries.FiatCurrencyQueries
import app.database.queries.GettingStartedTaskQueries

/** Hands out the app database's Getting Started and currency queries. */
class DatabaseProvider(private val database: app.database.impl.DatabaseImpl) {
  private val tables = Tables(database.driver)

  fun get(): Tables = tables

  /** The open app database. */
  fun database(): app.database.impl.DatabaseImpl = database

  /** The networking debug config queries, made on first use. */
  val queries: Lazy<app.database.queries.NetworkingDebugConfigQueries> = lazy { app.database.impl.NetworkingDebugConfigQueriesImpl(database.driver) }

  class Tables(driver: d6.f_2) {
    val gettingStartedQueries = GettingStartedTaskQueries(driver)
    val fiatCurrencyQueries = FiatCurrencyQueries(driver)
  }
}

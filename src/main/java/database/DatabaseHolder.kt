/*
 * Declares fifteen query properties, all of the one type TableQueries. Implementers supply each
 * one, and callers choose a table only by property name.
 */
package database

import app.database.queries.TableQueries

/** The app database's table queries, as migration steps reach them. */
interface DatabaseHolder {
  val keyRotationQueries: TableQueries
  val rotationStateQueries: TableQueries
  val authKeyRotationAttemptQueries: TableQueries
  val pendingTransactionQueries: TableQueries
  val homeSheetQueries: TableQueries
  val preferenceQueries: TableQueries
  val settingsQueries: TableQueries
  val transactionQueries: TableQueries
  val transferQueries: TableQueries
  val paymentQueries: TableQueries
  val activityQueries: TableQueries
  val limitStateQueries: TableQueries
  val fiatCurrencyPreferenceQueries: TableQueries
  val authStateQueries: TableQueries
  val sessionQueries: TableQueries
}

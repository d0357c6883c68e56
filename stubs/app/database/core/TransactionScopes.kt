// Stands in for the SQL runtime's transaction scopes under renamed names.
package app.database.core

typealias TransactionScope = app.cash.sqldelight.TransactionWithoutReturn
typealias ResultTransactionScope = app.cash.sqldelight.TransactionWithReturn<Any?>

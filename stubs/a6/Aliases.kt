// Stands in for the SQL runtime's transaction scopes under their renamed names.
package a6

typealias i_2 = app.cash.sqldelight.TransactionWithoutReturn
typealias j_2 = app.cash.sqldelight.TransactionWithReturn<Any?>

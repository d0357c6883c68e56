// Stands in for the SQL runtime's transaction under a humanized name: it is the served TransactionWithoutReturn.
package transaction

typealias TransactionContinuation = app.cash.sqldelight.TransactionWithoutReturn

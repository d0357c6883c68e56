// Stands in for the SQL runtime's transaction scope under another renamed name.
package sqlcore

typealias TransactionResult = app.cash.sqldelight.TransactionWithoutReturn

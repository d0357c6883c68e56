package app.database.driver

/** The transaction a transaction body runs in, under the name the database's bodies use. */
typealias TransactionResult = sqlcore.TransactionResult

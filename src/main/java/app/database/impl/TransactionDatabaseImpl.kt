package app.database.impl

/** The app database as a transaction body receives it. */
typealias TransactionDatabaseImpl = DatabaseImpl

package app.database

/** The app database, under the name the coredump delete reads it by. */
typealias AppDatabase = app.database.impl.DatabaseImpl

package app.invite

/** The app database, under the name the DAOs' providers give it. */
typealias AppDatabase = app.database.impl.DatabaseImpl

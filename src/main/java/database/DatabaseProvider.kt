package database

/** The app's database provider, under the name the DAOs and the debug config updater read. */
typealias DatabaseProvider = storage.DatabaseProvider

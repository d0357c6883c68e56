package app.dbprovider

/** What gives the app database, under the name the coredump delete reads it by. */
typealias DatabaseProvider = app.device.DatabaseProvider

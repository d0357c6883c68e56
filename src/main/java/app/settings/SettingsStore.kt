package app.settings

/** The database provider under the names the networking debug config updater takes it by. */
typealias SettingsStore = storage.DatabaseProvider
typealias DefaultSettingsStore = storage.DatabaseProvider

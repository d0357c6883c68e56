package app.storage

/** The encrypted preference stores, as the database key code names them. */
typealias StoreProvider = SecureStoreProvider
typealias StoreProviderImpl = SecureStoreProvider

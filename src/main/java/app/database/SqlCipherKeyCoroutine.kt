package app.database

import app.storage.StoreProvider
import app.storage.StoreProviderImpl
import keystore.KeyStore
import store.getOrCreate

/**
 * Gets or creates the SqlCipher database key, stored under [dbKeyKey] in the "SqlCipherStore" store.
 */
suspend fun SqlCipherKeyCoroutine(
    sqlCipherProvider: StoreProvider,
    keyStore: KeyStore,
): Any? {
    // Throws ClassCastException if any StoreProvider other than StoreProviderImpl is passed in.
    val sharedPreferences = (sqlCipherProvider as StoreProviderImpl).getStore("SqlCipherStore")

    // Returns the key already stored under "db-key", or creates and stores one.
    return sharedPreferences.getOrCreate(dbKeyKey, DatabaseKeyGenerator(keyStore))
}

/**
 * Renaming this makes getOrCreate miss the stored key and create a new one.
 */
private const val dbKeyKey = "db-key"

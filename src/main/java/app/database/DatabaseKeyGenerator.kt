package app.database

import keystore.KeyStore

/** Makes a new database key from [keyStore]. */
class DatabaseKeyGenerator(private val keyStore: KeyStore) : () -> String {
  override fun invoke(): String = keyStore.newKey()
}

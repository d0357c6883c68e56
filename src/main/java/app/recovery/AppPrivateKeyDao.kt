package app.recovery

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.runCatching
import wallet.keyset.AppSpendingPrivateKey
import wallet.keyset.AppSpendingPublicKey

/** The app's private keys, kept in the app database under their public key. */
class AppPrivateKeyDao(private val driver: SqlDriver) {
  /** The private key of [publicKey], or null when none is kept. */
  fun getAppSpendingPrivateKey(publicKey: AppSpendingPublicKey): Result<AppSpendingPrivateKey?, Throwable> =
    runCatching {
      driver.executeQuery(
        null,
        "SELECT privateKey FROM appPrivateKeyEntity WHERE publicKey = ?",
        { cursor -> QueryResult.Value(if (cursor.next().value) cursor.getString(0) else null) },
        1,
      ) { bindString(0, publicKey.key) }.value?.let(::AppSpendingPrivateKey)
    }

  /** Keeps [privateKey] under [publicKey]. */
  fun storeAppSpendingKeypair(publicKey: AppSpendingPublicKey, privateKey: AppSpendingPrivateKey): Result<Unit, Throwable> =
    runCatching {
      driver.execute(null, "INSERT OR REPLACE INTO appPrivateKeyEntity(publicKey, privateKey) VALUES (?, ?)", 2) {
        bindString(0, publicKey.key)
        bindString(1, privateKey.key)
      }
      Unit
    }

  /** The private key (hex) of the auth public key [publicKey] (hex), or null when none is kept. */
  fun getAuthPrivateKey(publicKey: String): Result<String?, Throwable> =
    getAppSpendingPrivateKey(AppSpendingPublicKey(publicKey)).map { it?.key }

  /** Keeps the auth private key [privateKey] under its public key [publicKey], both hex. */
  fun storeAuthKeypair(publicKey: String, privateKey: String): Result<Unit, Throwable> =
    storeAppSpendingKeypair(AppSpendingPublicKey(publicKey), AppSpendingPrivateKey(privateKey))
}

package eak

import app.drive.GoogleAccount
import app.drive.KeyValueStore
import app.drive.KeyValueStoreAccount
import cloudstore.KeyShare
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import outcome.Success

/** The emergency access kit kept in the cloud account's store under one key. */
class EakBackupStore(private val store: KeyValueStore) {
    /** Ok when the kit is in the account's store; an error when it is missing or can't be read. */
    suspend fun checkBackup(account: KeyShare): Result<Unit, Throwable> {
        val found = store.getValue(requestContext(account), KEY)
        return if (found is Success && found.value != null) Ok(Unit) else Err(Error("No emergency access kit in cloud storage"))
    }

    /** Keeps the kit's PDF in the account's store, in base64. */
    suspend fun saveKit(account: KeyShare, kit: okio.ByteString) = store.setValue(requestContext(account), KEY, kit.base64())

    companion object {
        const val KEY = "emergency-access-kit"

        /** The store request for a Google account: its sign-in account name. */
        fun requestContext(account: KeyShare) =
            KeyValueStoreAccount(android.accounts.Account((account as GoogleAccount).account.C, "com.google"))
    }
}

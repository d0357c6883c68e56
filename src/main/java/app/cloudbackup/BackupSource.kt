package app.cloudbackup

import app.drive.KeyValueStore
import cloudstore.KeyShare
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import eak.EakBackupStore
import outcome.Success

/** Reads an account's backup from its cloud store. */
interface BackupSource {
    suspend fun readBackup(backup: KeyShare): Result<CloudBackup?, Throwable>
}

/** The backup kept in the cloud account's key-value store; null when there is none. */
class CloudStoreBackupSource(private val store: KeyValueStore) : BackupSource {
    override suspend fun readBackup(backup: KeyShare): Result<CloudBackup?, Throwable> =
        when (val read = store.getValue(EakBackupStore.requestContext(backup), KEY)) {
            is Success -> Ok(read.value?.let(::CloudBackup))
            else -> Err((read as outcome.Failure).error)
        }

    /** Writes the backup to the account's cloud store. */
    suspend fun writeBackup(account: KeyShare, backup: CloudBackup): outcome.Result<Unit, Throwable> =
        store.setValue(EakBackupStore.requestContext(account), KEY, backup.content)

    companion object {
        const val KEY = "cloud-backup"
    }
}

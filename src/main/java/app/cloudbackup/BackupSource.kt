package app.cloudbackup

import cloudstore.KeyShare
import com.github.michaelbull.result.Result

/** Reads an account's backup from its cloud store. */
interface BackupSource {
    suspend fun readBackup(backup: KeyShare): Result<CloudBackup?, Throwable>
}

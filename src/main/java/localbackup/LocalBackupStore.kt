package localbackup

import app.cloudbackup.CloudBackup
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import java.util.concurrent.ConcurrentHashMap

/** The backup last made on this device for each account id. */
class LocalBackupStore {
    private val backups = ConcurrentHashMap<String, CloudBackup>()

    fun getBackup(accountId: String): Result<CloudBackup?, Throwable> = Ok(backups[accountId])

    fun setBackup(accountId: String, backup: CloudBackup) {
        backups[accountId] = backup
    }
}

package app.cloudbackup

import app.drive.DriveStorage
import app.drive.GoogleAccount
import app.drive.ReadFileContentFlow
import app.drive.UpsertFileCoroutine
import cloudstore.KeyShare
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.map
import com.github.michaelbull.result.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/** Reads an account's backup from its cloud store. */
interface BackupSource {
    suspend fun readBackup(backup: KeyShare): Result<CloudBackup?, Throwable>
}

/** The backup kept as one file in the cloud account's drive; null when there is none. */
class CloudStoreBackupSource(private val drive: DriveStorage) : BackupSource {
    override suspend fun readBackup(backup: KeyShare): Result<CloudBackup?, Throwable> = coroutineScope {
        val gate = Ref.ObjectRef<aj.c_2>()
        try {
            ReadFileContentFlow(gate, backup as GoogleAccount, drive, FILE).run(this).map { it?.let(::CloudBackup) }
        } catch (e: aj.a_2) {
            Err((gate.element.b() as zi.b_2).b as Throwable)
        }
    }

    /** Writes the backup to the account's drive, replacing the file there was. */
    suspend fun writeBackup(account: KeyShare, backup: CloudBackup): zi.d_2 = coroutineScope {
        val gate = Ref.ObjectRef<aj.c_2?>()
        val scope = object : ju.CoroutineScope {
            override val coroutineContext = this@coroutineScope.coroutineContext
        }
        try {
            scope.UpsertFileCoroutine(gate, account as GoogleAccount, drive, FILE, backup.content)
        } catch (e: aj.a_2) {
            gate.element!!.b()
        }
    }

    companion object {
        const val KEY = "cloud-backup"
        private const val FILE = "$KEY.txt"
    }
}

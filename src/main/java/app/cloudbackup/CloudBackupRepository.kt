/*
 * Reads and writes one backup file per account on the drive, keeping a copy in a local backup
 * store. Each read asks the store first, under a file reference tagged with the backup type, and
 * only on a null result reads the drive through a client built from the auth tokens. Drive
 * exceptions are caught and turned into backup errors by mapError before binding passes them on. A
 * write upserts the drive file and then, for one result type, saves the same content in the store.
 */
package app.cloudbackup

import app.account.BackupAccount
import app.auth2.AuthTokensRepository
import app.auth2.BackupAuthTokens
import app.backup.BackupStore
import app.backup.BackupStoreImpl
import app.drive.DriveClientHolder
import app.drive.DriveFileRef
import app.drive.GoogleDriveError
import app.logging.LogSeverity
import app.logging.logThrowable
import app.drive.GoogleAccount
import app.drive.UpsertFileCoroutine
import cloudstore.KeyShare
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.annotation.UnsafeResultErrorAccess
import com.github.michaelbull.result.map
import com.github.michaelbull.result.coroutines.binding.binding
import com.github.michaelbull.result.coroutines.runSuspendCatching
import com.github.michaelbull.result.getOrThrow
import com.github.michaelbull.result.onFailure
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

class CloudBackupRepository(
    private val cloudStorage: DriveClientHolder,
    backupStore: BackupStoreImpl,
    authTokensRepository: AuthTokensRepository,
) : BackupSource {

    /**
     * Held through its BackupStore interface, so only those calls are used.
     */
    private val backupStore: BackupStore = backupStore

    private val authTokens: BackupAuthTokens = authTokensRepository

    /**
     * Tags every store key; matches KEY, so store entries share the companion's name.
     */
    private val backupType = "cloud-backup"

    /**
     * Store metadata wins when present; on failure the error is logged at Warn and the result is
     * returned unchanged.
     */
    suspend fun readBackupLogged(
        file: DriveFileRef,
    ) = binding {
        backupStore.loadMetadata(
            file.backupFileRef(backupType),
            null,
        ) ?: mapError(runSuspendCatching {
            cloudStorage
                .getDriveClient(authTokens)
                .readDriveFile(file)
        }).bind()
    }.onFailure {
        logThrowable(LogSeverity.Warn, "Error reading cloud backup from cloud storage", it)
    }

    /**
     * allowCache picks MmrIndex(0L), else MmrIndex.MIN, as the store's bound; unlike
     * readBackupLogged, failures are not logged.
     */
    suspend fun fetchBackup(file: DriveFileRef, allowCache: Boolean) = binding {
        backupStore.getBackup(
            file.backupFileRef(backupType),
            if (allowCache) MmrIndex(0L) else MmrIndex.MIN,
        ) ?: mapError(runSuspendCatching {
            cloudStorage
                .getDriveClient(authTokens)
                .readDriveFile(file)
        }).bind()
    }

    suspend fun loadBackup(
        backupAccount: BackupAccount,
        file: DriveFileRef,
        columnAdapters: SqlPreferences,
        allowCache: Boolean,
    ) = binding {
        backupStore.loadBackup(
            file.backupFileRef(backupType),
            columnAdapters,
            if (allowCache) MmrIndex(0L) else MmrIndex.MIN,
        ) ?: mapError(runSuspendCatching {
            // getOrThrow rethrows fetchBackup's mapped error, which runSuspendCatching catches, so
            // it passes through mapError a second time.
            BackupBuilderWithIndex.deserialize(
                fetchBackup(file, allowCache).getOrThrow(),
                backupAccount,
                columnAdapters,
            )
        }).bind()
    }

    /** The account's backup file, from the store or else the drive; null when there is none. */
    override suspend fun readBackup(backup: KeyShare): Result<CloudBackup?, Throwable> =
        readBackupLogged(DriveFileRef(backup as GoogleAccount, FILE)).map { it?.let(::CloudBackup) }

    /** Writes the backup to the account's drive, replacing the file there was, and keeps it in the store. */
    suspend fun writeBackup(account: KeyShare, backup: CloudBackup): zi.d_2 = coroutineScope {
        // Starts empty and is handed to UpsertFileCoroutine; the catch block depends on it being
        // set by then.
        val gate = Ref.ObjectRef<aj.c_2?>()
        // Reuses the enclosing coroutineScope's context, so the upsert runs under the same job and
        // cancellation.
        val scope = object : ju.CoroutineScope {
            override val coroutineContext = this@coroutineScope.coroutineContext
        }
        // The account must be a GoogleAccount, or the cast throws ClassCastException.
        val file = DriveFileRef(account as GoogleAccount, FILE)
        try {
            // The store is written only after the upsert returns a zi.c_2; any result is still
            // returned.
            scope.UpsertFileCoroutine(gate, file.account, cloudStorage.getDriveClient(authTokens), FILE, backup.content)
                .also { if (it is zi.c_2) backupStore.putBackup(file.backupFileRef(backupType), backup.content) }
        } catch (e: aj.a_2) {
            gate.element!!.b()
        }
    }

    // Turns a storage failure into a backup error, keeping the rectification data when the drive supplies it.
    @OptIn(UnsafeResultErrorAccess::class)
    private fun <V> mapError(result: Result<V, Throwable>) = when {
        // Ok passes through; a GoogleDriveError with rectificationData becomes
        // BackupErrorWithData, and every other error becomes BackupErrorWithoutData.
        result.isOk -> result
        else -> Err(
            when (val error = result.error) {
                is GoogleDriveError -> error.rectificationData?.let { rectification ->
                    BackupErrorWithData(rectification, error)
                } ?: BackupErrorWithoutData(error)

                else -> BackupErrorWithoutData(error)
            }
        )
    }

    companion object {
        const val KEY = "cloud-backup"
        /**
         * Yields "cloud-backup.txt".
         */
        private const val FILE = "$KEY.txt"
    }
}

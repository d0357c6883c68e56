package app.cloudbackup

import app.account.BackupAccount
import app.auth2.BackupAuthTokens
import app.drive.DriveClientHolder
import app.drive.DriveFileRef
import app.drive.DriveStorage
import app.drive.ReadFileContentFlow
import com.github.michaelbull.result.getOrThrow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/** A backup's position in the store's log of backups; MIN is before any kept one. */
data class MmrIndex(val value: Long) {
    companion object {
        val MIN = MmrIndex(Long.MIN_VALUE)
    }
}

/** The app database's preferences store, which a backup's records are read with. */
typealias SqlPreferences = queries.SqlPreferences

/** Reads a cloud backup file's text. */
object BackupBuilderWithIndex {
    @Suppress("UNUSED_PARAMETER")
    fun deserialize(content: String?, account: BackupAccount, adapters: SqlPreferences): CloudBackup? = content?.let(::CloudBackup)
}

/** A cloud backup could not be read. */
sealed class BackupError(cause: Throwable) : Error(cause)

/** ...with what the user can do to let the app read it (a sign-in intent). */
class BackupErrorWithData(val rectificationData: Any, cause: Throwable) : BackupError(cause)

class BackupErrorWithoutData(cause: Throwable) : BackupError(cause)

/** The drive client that reads the backup files; the drive sends the signed-in account's credential with each call. */
@Suppress("UNUSED_PARAMETER")
internal fun DriveClientHolder.getDriveClient(tokens: BackupAuthTokens) = client as DriveStorage

/** The file's text, or null when the drive has no such file. */
internal suspend fun DriveStorage.readDriveFile(file: DriveFileRef): String? = coroutineScope {
    val gate = Ref.ObjectRef<aj.c_2>()
    try {
        ReadFileContentFlow(gate, file.account, this@readDriveFile, file.name).run(this).getOrThrow()
    } catch (e: aj.a_2) {
        throw (gate.element.b() as zi.b_2).b as Throwable
    }
}

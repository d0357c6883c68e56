package app.drive

import android.accounts.Account
import app.storage2.StorageCallback
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Something that keeps files in a user's cloud drive. */
interface CloudRepository

/**
 * Keeps the app's files in the account's Drive, in a folder named [appFolderName] and the folders
 * inside it.
 */
class DriveRepository(
    private val storage: DriveStorage,
    private val appFolderName: String,
) : CloudRepository {

    fun createService(account: Account): Result<Drive> = storage.createService(account)

    /** The app folder's id, or null when there is none yet. */
    @JvmName("findFolder")
    suspend fun findFolder(drive: Drive): com.github.michaelbull.result.Result<String?, Throwable> =
        when (val found = findBitkeyFolder(drive)) {
            is zi.c_2 -> com.github.michaelbull.result.Ok(found.value as String?)
            is zi.b_2 -> com.github.michaelbull.result.Err(found.error as Throwable)
        }

    suspend fun findBitkeyFolder(drive: Drive): zi.Result<String?> =
        when (val found = catchingResult {
            withContext(Dispatchers.IO) {
                drive.files().list().setQ("name = '${appFolderName.replace("\\", "\\\\").replace("'", "\\'")}' and mimeType = '$FOLDER' and trashed = false").setFields("files(id)").execute()
            }
        }.mapFailure { GoogleDriveError(cause = it) }) {
            is outcome.Success -> zi.c_2(found.value.files.firstOrNull()?.id)
            else -> zi.b_2((found as outcome.Failure).error)
        }

    /** The id of the folder named [name] inside [folderId]; a failure when there is none. */
    suspend fun findSubfolder(drive: Drive, folderId: Any?, name: String): Result<String> =
        readValue(drive, folderId as String, name).let {
            if (it is outcome.Success) {
                it.value?.let { file -> outcome.Success(file.id) }
                    ?: outcome.Failure(GoogleDriveError("No folder $name in Google Drive"))
            } else {
                outcome.Failure((it as outcome.Failure).error)
            }
        }

    /** The file named [name] directly inside [folderId], or null. */
    suspend fun readValue(drive: Drive, folderId: String, name: String): Result<File?> =
        catchingResult {
            withContext(Dispatchers.IO) { FileListQuery(drive, name, folderId).invoke() }.files.firstOrNull()
        }.mapFailure { GoogleDriveError(cause = it) }

    /** Creates the app folder and gives its id. */
    suspend fun createFileId(drive: Drive): Result<String> = createFolder(drive, appFolderName, null)

    /** The id of the folder [folderName] inside the app folder, both made when missing. */
    suspend fun findOrCreateFolder(drive: Drive, folderName: String): Result<String> =
        suspendInterruptable {
            @Suppress("UNCHECKED_CAST")
            val appFolder = (findBitkeyFolder(drive) as Result<String?>).bind() ?: createFileId(drive).bind()
            readValue(drive, appFolder, folderName).bind()?.id ?: createFolder(drive, folderName, appFolder).bind()
        }

    /** The folder's id, read back from the drive. */
    suspend fun fetchFolder(drive: Drive, folderId: String): Result<String> =
        catchingResult {
            withContext(Dispatchers.IO) { drive.files().get(folderId).execute() }.id
        }.mapFailure { GoogleDriveError(cause = it) }

    /** Writes a new file [name] with [content] inside [folderId]. */
    suspend fun writeFile(
        drive: Drive,
        name: String,
        callback: StorageCallback,
        folderId: String,
        content: app.codec.ByteString,
    ): Result<Unit> = catchingResult {
        val file = File().setName(name).setParents(listOf(folderId))
        withContext(Dispatchers.IO) { drive.files().create(file, ByteArrayContent(null, content.bytes)).execute() }
    }.map { }.mapFailure { GoogleDriveError(cause = it) }

    /** Replaces the content of [file]. */
    suspend fun updateFile(
        drive: Drive,
        file: File,
        callback: StorageCallback,
        content: app.codec.ByteString,
    ): Result<Unit> = catchingResult {
        withContext(Dispatchers.IO) { drive.files().update(file.id, null, ByteArrayContent(null, content.bytes)).execute() }
    }.map { }.mapFailure { GoogleDriveError(cause = it) }

    private suspend fun createFolder(drive: Drive, name: String, parent: String?): Result<String> =
        catchingResult {
            val folder = File().setName(name).setMimeType(FOLDER)
            if (parent != null) folder.parents = listOf(parent)
            withContext(Dispatchers.IO) { CreateFileIdAction(drive, folder).invoke() }.id
        }.mapFailure { GoogleDriveError(cause = it) }

    private companion object {
        const val FOLDER = "application/vnd.google-apps.folder"
    }
}

/*
 * Keeps string values as text files in an account's Drive app-data folder, one file per key, named
 * as the key plus ".txt". Each store operation builds a Drive service for the account, then looks
 * up that key's file. It then downloads, deletes, creates or updates the file. The helpers run
 * blocking Drive calls on the IO dispatcher and turn thrown exceptions into failed Results holding
 * GoogleDriveError. The store operations chain the helpers with bind, so the first failure ends
 * the operation and is logged with the key.
 */
package app.drive

import android.accounts.Account
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import mime.MimeTypes
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import app.drive.Result

/**
 * Builds every Drive client through provider, asking only for the app-data scope, so these calls
 * reach the hidden per-app folder.
 */
class DriveStorage(private val provider: DriveClientFactory) : KeyValueStore {

    // Helper functions

    @Suppress("UNCHECKED_CAST")
    fun createService(account: Account): Result<Drive> = provider.createDrive(
        account,
        listOf(DriveScope.AppData)
    ) as Result<Drive>

    /**
     * Lists only the app-data space and returns the first file whose name matches exactly, or null
     * if none does. If two files share the name, the first one listed wins.
     */
    suspend fun findFile(drive: Drive, fileName: String): Result<File?> =
        catchingResult {
            val list = withContext(Dispatchers.IO) {
                drive.files().list().setSpaces("appDataFolder").execute()
            }
            list.files.firstOrNull { it.name == fileName }
        }.mapFailure {
            // For an auth error the user can resolve, its intent is kept on the error so a caller
            // can launch it.
            when (it) {
                is UserRecoverableAuthIOException -> GoogleDriveError(
                    cause = it,
                    intent = it.intent
                )
                else -> GoogleDriveError(cause = it)
            }
        }

    suspend fun createAppDataFile(
        drive: Drive,
        fileName: String,
        content: ByteString
    ): Result<Unit> = catchingResult {
        val file = File()
            .setName(fileName)
            .setParents(listOf("appDataFolder"))
            .setMimeType(MimeTypes.appData.value)

        // The media type is passed as null, so the MIME type set on the metadata above describes
        // the file.
        val mediaContent = ByteArrayContent(null, content.toByteArray())
        withContext(Dispatchers.IO) {
            drive.files().create(file, mediaContent).execute()
        }
    }.map { }.mapFailure { GoogleDriveError(cause = it) }

    suspend fun deleteFile(drive: Drive, fileId: String): Result<Unit> =
        catchingResult {
            withContext(Dispatchers.IO) {
                drive.files().delete(fileId).execute()
            }
        }.map { }.mapFailure { GoogleDriveError(cause = it) }

    suspend fun updateFile(
        drive: Drive,
        fileId: String,
        fileName: String,
        content: ByteString
    ): Result<Unit> =
        catchingResult {
            // The metadata carries only the name, so the update replaces the content and leaves
            // the parents untouched.
            val file = File().setName(fileName)
            val mediaContent = ByteArrayContent(null, content.toByteArray())
            withContext(Dispatchers.IO) {
                drive.files().update(fileId, file, mediaContent).execute()
            }
        }.map { }.mapFailure { GoogleDriveError(cause = it) }

    suspend fun downloadFile(drive: Drive, file: File): Result<ByteString> =
        catchingResult {
            val buffer = Buffer()
            val request = drive.files().get(file.id)
            // Closing an okio Buffer keeps its bytes, so reading after use still returns the
            // downloaded content.
            buffer.use {
                withContext(Dispatchers.IO) {
                    request.executeMediaAndDownloadTo(it.outputStream())
                }
            }
            buffer.readByteString()
        }.mapFailure { GoogleDriveError(cause = it) }

    // KeyValueStore implementation

    override suspend fun getValue(ctx: KeyValueStoreAccount, key: String): Result<String?> =
        suspendInterruptable {
            val drive = createService(ctx.account).bind()
            val fileName = "$key.txt"
            // A missing file is a successful null result, not a failure.
            val file = findFile(drive, fileName).bind() ?: return@suspendInterruptable null
            val content = downloadFile(drive, file).bind()
            content.utf8()
        }.logFailure(Logger.Error) { "Error reading string value for key=$key from Google Drive cloud storage" }

    override suspend fun deleteValue(ctx: KeyValueStoreAccount, key: String): Result<Unit> =
        suspendInterruptable {
            val drive = createService(ctx.account).bind()
            val fileName = "$key.txt"
            val file = findFile(drive, fileName).bind() ?: return@suspendInterruptable Unit // Nothing to delete
            deleteFile(drive, file.id).bind()
        }.logFailure(Logger.Warn) { "Error deleting value for key=$key from Google Drive" }

    override suspend fun setValue(ctx: KeyValueStoreAccount, key: String, value: String): Result<Unit> =
        suspendInterruptable {
            val drive = createService(ctx.account).bind()
            val fileName = "$key.txt"
            // Whether the file exists picks create or update. The value is written as UTF-8, which
            // matches the utf8 decode in getValue.
            val file = findFile(drive, fileName).bind()
            val content = value.encodeUtf8()
            if (file == null) { // Create
                createAppDataFile(drive, fileName, content).bind()
            } else { // Update
                updateFile(drive, file.id, fileName, content).bind()
            }
        }.logFailure(Logger.Error) { "Error setting value for key=$key on Google Drive" }
}

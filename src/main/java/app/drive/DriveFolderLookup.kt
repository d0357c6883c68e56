/*
 * Resolves a named subfolder under the app's Drive folder: account, Drive service, parent folder
 * and subfolder are fetched in order, each Result passing through the gate.
 */
package app.drive

import aj.BindingScope
import ju.CoroutineScope
import kotlin.jvm.internal.Ref
import u5.accountResult
import zi.Failure
import zi.Result
import zi.Success

/**
 * Finds the app's folder on Google Drive and looks up the folder with the given name inside it.
 */
suspend fun CoroutineScope.DriveFolderLookup(
  coroutineGateRef: Ref.ObjectRef<BindingScope?>,
  account: GoogleAccount,
  googleDriveRepository: DriveRepository,
  folderName: String,
): Result<String> {
  // Published to the caller's ref before the first await.
  val coroutineGate = BindingScope(coroutineContext).also { coroutineGateRef.element = it }

  val googleAccount = coroutineGate.await(account.account.accountResult())
  val drive = coroutineGate.await(googleDriveRepository.createService(googleAccount))
  // A success with a null value becomes a GoogleDriveError failure, so a missing folder is
  // reported as an error.
  val bitkeyFolderId =
    coroutineGate.await(
      when (val result = googleDriveRepository.findBitkeyFolder(drive)) {
        is Success ->
          result.value?.let { Success(it) }
            ?: Failure(GoogleDriveError("Failed to find Bitkey folder in Google Drive"))
        is Failure -> result
      }
    )
  val subfolder = coroutineGate.await(googleDriveRepository.findSubfolder(drive, bitkeyFolderId, folderName))
  return Success(subfolder)
}

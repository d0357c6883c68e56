package app.drive

import aj.BindingScope
import ju.CoroutineScope
import kotlin.jvm.internal.Ref
import u5.accountResult
import zi.Result
import zi.Success

suspend fun CoroutineScope.FolderSyncCoroutine(
  coroutineGateRef: Ref.ObjectRef<BindingScope?>,
  account: GoogleAccount,
  googleDriveRepository: DriveRepository,
  folderName: String,
): Result<String> {
  // The gate is published to the caller through the ref before the first await.
  val coroutineGate = BindingScope(coroutineContext).also { coroutineGateRef.element = it }

  val googleAccount = coroutineGate.await(account.account.accountResult())
  val drive = coroutineGate.await(googleDriveRepository.createService(googleAccount))
  // The folder is found or created, and its id then fetched, through the drive service built above.
  val folderId = coroutineGate.await(googleDriveRepository.findOrCreateFolder(drive, folderName))
  val syncFolder = coroutineGate.await(googleDriveRepository.fetchFolder(drive, folderId))
  return Success(syncFolder)
}

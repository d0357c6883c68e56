/*
 * Writes a string to a named Drive file, updating the file that a name lookup finds or creating an
 * app-data file otherwise; each step's Result passes through the gate before the next step runs.
 */
package app.drive

import aj.BindingScope
import ju.CoroutineScope
import kotlin.jvm.internal.Ref
import rv.ByteCodec.Companion.encodeUtf8
import u5.accountResult
import zi.Result
import zi.Success

suspend fun CoroutineScope.UpsertFileCoroutine(
  coroutineGateRef: Ref.ObjectRef<BindingScope?>,
  account: GoogleAccount,
  googleDriveRepository: DriveStorage,
  fileName: String,
  data: String,
): Result<Unit> {
  val coroutineGate = BindingScope(coroutineContext).also { coroutineGateRef.element = it }

  val googleAccount = coroutineGate.await(account.account.accountResult())
  val drive = coroutineGate.await(googleDriveRepository.createService(googleAccount))

  val existing = coroutineGate.await(googleDriveRepository.findFile(drive, fileName))
  val encrypted = data.encodeUtf8()
  // The found file's id is used for the update, so the name lookup must run before this branch.
  if (existing != null) {
    coroutineGate.await(googleDriveRepository.updateFile(drive, existing.id, fileName, encrypted))
  } else {
    coroutineGate.await(googleDriveRepository.createAppDataFile(drive, fileName, encrypted))
  }
  return Success(Unit)
}

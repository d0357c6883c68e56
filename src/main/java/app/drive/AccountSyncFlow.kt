/*
 * Uploads the output bytes to Google Drive for one account. It resolves the account, builds a
 * Drive service, looks for a folder, and then picks one of three write paths. All Drive work goes
 * through DriveRepository, and each step's result passes through a() inside the aj.c_2 instance
 * built from the caller's coroutine context.
 */
package app.drive

import app.codec.ByteString
import app.keypad.CredentialHelpers
import app.storage2.StorageCallback
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class AccountSyncFlow(
    private val clientRef: Ref.ObjectRef<aj.c_2>,
    private val config: GoogleAccount,
    private val service: DriveRepository,
    private val folderName: String,
    private val callback: StorageCallback,
    private val output: ByteString,
) {
    suspend fun run(input: CoroutineScope): Result<Unit, Throwable> {
        val gate = aj.c_2(input.coroutineContext)
        // The instance is put into clientRef before any Drive call, so holders of the same Ref see
        // it while the flow runs.
        clientRef.element = gate

        with(gate) {
            val account = CredentialHelpers.accountResult(config.account).a()
            val drive = service.createService(account).a()
            // A failed folder lookup counts as "no folder yet".
            val fileId = service.findFolder(drive).let { found ->
                if (found.isOk) found else Ok(null)
            }.a()

            // If the folder and the named file both exist, the file is updated. If only the folder
            // exists, a new file is written into it. If there is no folder, a new id is created
            // first and the file is written under it.
            if (fileId != null) {
                val target = service.readValue(drive, fileId, folderName).a()
                if (target != null) {
                    service.updateFile(drive, target, callback, output).a()
                } else {
                    service.writeFile(drive, folderName, callback, fileId, output).a()
                }
            } else {
                val newFileId = service.createFileId(drive).a()
                service.writeFile(drive, folderName, callback, newFileId, output).a()
            }
        }

        return Ok(Unit)
    }
}

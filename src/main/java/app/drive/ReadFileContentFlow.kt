/*
 * Reads a named Drive file for an account and returns its content decoded as UTF-8, or Ok(null)
 * when no file is found. The steps run in order: account, Drive service, lookup, download. Each
 * passes through a() inside the aj.c_2 instance stored in clientRef.
 */
package app.drive

import app.keypad.CredentialHelpers
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class ReadFileContentFlow(
    private val clientRef: Ref.ObjectRef<aj.c_2>,
    private val config: GoogleAccount,
    private val service: DriveStorage,
    private val folderName: String,
) {
    suspend fun run(pending: CoroutineScope): Result<String?, Throwable> {
        val gate = aj.c_2(pending.coroutineContext)
        clientRef.element = gate

        return with(gate) {
            val account = CredentialHelpers.accountResult(config.account).a()
            val drive = service.createService(account).a()
            val file = service.findFile(drive, folderName).a()
            // A missing file is a normal result and returns before any download starts.
            if (file == null) {
                return Ok(null)
            }
            val contentBytes = service.downloadFile(drive, file).a()
            Ok(contentBytes.utf8())
        }
    }
}

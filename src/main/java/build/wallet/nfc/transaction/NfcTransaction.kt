package build.wallet.nfc.transaction

import app.nfc.NfcSession
import commands.NfcCommands

/** Work done in one NFC session, with what to do when it succeeds or is cancelled. */
interface NfcTransaction<T> {
    val isHardwareFake: Boolean
    val needsAuthentication: Boolean
    val shouldLock: Boolean

    suspend fun session(session: NfcSession, commands: NfcCommands): T

    suspend fun onSuccess(value: T)

    fun onCancel()
}

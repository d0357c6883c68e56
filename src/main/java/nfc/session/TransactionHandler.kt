package nfc.session

import app.nfc.NfcSession
import commands.NfcCommands

/** The step a transaction runs on real hardware before it reads the status. */
fun interface TransactionHandler {
    suspend fun handle(session: NfcSession, commands: NfcCommands)
}

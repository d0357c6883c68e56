package nfc.session

import build.wallet.nfc.transaction.NfcTransaction
import commands.NfcCommands
import app.nfc.NfcSession

/**
 * NFC transaction that lets the handler prepare the tag on real hardware
 * and then returns the result of the status command.
 */
class NfcSessionTransaction(
    override val isHardwareFake: Boolean,
    private val handler: TransactionHandler,
    private val cancelAction: () -> Unit,
    private val successAction: () -> Unit,
) : NfcTransaction<Boolean> {
    override val needsAuthentication: Boolean = false

    override val shouldLock: Boolean = false

    override fun onCancel() {
        cancelAction()
    }

    /**
     * The status value is ignored; successAction runs whether it is true or false.
     */
    override suspend fun onSuccess(value: Boolean) {
         successAction()
    }

    override suspend fun session(
        session: NfcSession,
        commands: NfcCommands
    ): Boolean {
        // Fake hardware skips the handler step.
        if (!isHardwareFake) {
            handler.handle(session, commands)
        }
        // Runs on fake and real hardware alike, after the handler, so the status result is always
        // the transaction's value.
        return commands.queryStatus(session)
    }
}

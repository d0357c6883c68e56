package commands

import app.nfc.NfcSession
import build.wallet.core.FingerprintEnrollmentStatus
import build.wallet.core.FingerprintEnrollmentStatusState
import build.wallet.core.GetFingerprintEnrollmentStatus

/** Runs each command through the session: the command's requests go to the tag until it has a result. */
class NfcCommandsImpl : NfcCommands {
    override suspend fun queryStatus(session: NfcSession): Boolean {
        val command = GetFingerprintEnrollmentStatus()
        var state = command.next(emptyList())
        while (state is FingerprintEnrollmentStatusState.Data) {
            state = command.next(session.transceive(state.response))
        }
        return (state as FingerprintEnrollmentStatusState.Result).value == FingerprintEnrollmentStatus.COMPLETE
    }
}

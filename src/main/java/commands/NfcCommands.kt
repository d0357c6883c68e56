package commands

import app.nfc.NfcSession

/** Commands sent to the hardware wallet in an NFC session. */
interface NfcCommands {
    /** Whether the hardware has a completed fingerprint enrollment. */
    suspend fun queryStatus(session: NfcSession): Boolean
}

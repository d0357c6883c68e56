package wallet.request

import app.nfc.NfcSession
import app.recovery.BitcoinNetwork

/** A spending key that a wallet request names: [type] is its extended key text with origin. */
data class RequestKey(val type: String)

/** The server's side of a wallet request: [target] is the server's spending key. */
data class ServerSide(val target: RequestKey)

/**
 * What the app's 2-of-3 spending wallet is resolved from: its local [id], its network ([fingerprint]), the NFC
 * session with the hardware that gives the second key ([device]), the app's spending key ([primary], the private one
 * the wallet signs with) and the server's ([settings]).
 */
data class WalletRequest(
    val id: String,
    val fingerprint: BitcoinNetwork,
    val device: NfcSession,
    val primary: RequestKey,
    val settings: ServerSide,
)

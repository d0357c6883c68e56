package app.nfc

import app.recovery.BitcoinNetwork
import build.wallet.core.BtcNetwork
import commands.NfcCommands
import wallet.keyset.HwSpendingPublicKey

/** The hardware wallet as the wallet descriptor resolver asks it: through the app's NFC command set. */
class HardwareWalletClient(private val commands: NfcCommands) {
    /** The hardware's spending key on [network], with its origin, read over the NFC session with the [device]. */
    suspend fun fetchWallet(device: NfcSession, network: BitcoinNetwork): HwSpendingPublicKey =
        HwSpendingPublicKey(commands.getInitialSpendingKey(device, BtcNetwork.valueOf(network.name)))
}

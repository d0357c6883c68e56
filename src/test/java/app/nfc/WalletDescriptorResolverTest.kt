/*
 * Makes the app, server and hardware spending keys through the graph and resolves a wallet from
 * them inside an NFC transaction. It then checks the descriptor text and the first receiving
 * address. The address is recomputed with bitcoinj from the three public keys, so the resolver is
 * checked against a separate derivation.
 */
package app.nfc

import app.App
import app.AppComponent
import app.bitcoin.Ok
import app.recovery.BitcoinNetwork
import app.result.Success
import build.wallet.core.BtcNetwork
import com.github.michaelbull.result.getOrThrow
import descriptors.Descriptor
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.SegwitAddress
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.script.ScriptBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wallet.SpendingWalletDescriptor
import wallet.keyset.SpendingWallet
import wallet.request.RequestKey
import wallet.request.ServerSide
import wallet.request.WalletRequest

@RunWith(RobolectricTestRunner::class)
class WalletDescriptorResolverTest {
    private val component: AppComponent get() = (RuntimeEnvironment.getApplication() as App).component()

    @Test
    fun resolvedWalletIsTheTwoOfThreeOfTheAppHardwareAndServerKeysAndGivesItsAddresses() = runBlocking {
        val app = component.appKeyGenerator.generateAppSpendingKeypair(BitcoinNetwork.BITCOIN).getOrThrow()
        val server = component.f8eServer!!.createSpendingKey("BITCOIN")
        // The hardware key is read in its own transaction, before the transaction that resolves
        // the wallet.
        val hardware = (component.nfcTransactor.transact { session, commands -> commands.getInitialSpendingKey(session, BtcNetwork.BITCOIN) }
            as Success).value
        val wallet = (component.nfcTransactor.transact { session, _ ->
            component.walletDescriptorResolver.resolveWallet(
                WalletRequest("7", BitcoinNetwork.BITCOIN, session, RequestKey(app.privateKey.key), ServerSide(RequestKey(server))))
        } as Success<SpendingWallet>).value

        for (key in listOf(app.privateKey.key, hardware, server)) {
            // Each key must carry an origin of eight hex digits and an 84' path with coin 0' and
            // an account, followed by an extended key. The key itself is the failure message.
            assertTrue(key, Regex("""\[[0-9a-f]{8}/84'/0'/\d+'][xt]p(rv|ub)\w+""").matches(key))
        }
        // Chain 0 and chain 1 give the two descriptors passed to SpendingWalletDescriptor, in that
        // order. sortedmulti orders the keys itself, so the listed order does not change the
        // script.
        fun multisig(chain: Int) = Descriptor("wsh(sortedmulti(2,${app.privateKey.key}/$chain/*,$hardware/$chain/*,$server/$chain/*))")
        // The wallet name joins a fixed prefix with the request's id "7".
        assertEquals(SpendingWalletDescriptor("fake-hw-7", BitcoinNetwork.BITCOIN, multisig(0), multisig(1)), wallet.descriptor)

        // The first receiving address is the P2WSH of the three keys' /0/0 children, sorted, 2 of 3.
        val children = listOf(app.publicKey.key, hardware, server).map {
            // The bracketed origin is cut off so bitcoinj can parse the bare extended key.
            val xpub = DeterministicKey.deserializeB58(it.substringAfter(']'), org.bitcoinj.base.BitcoinNetwork.MAINNET)
            // Two derivations of child 0 give each key's /0/0 child.
            HDKeyDerivation.deriveChildKey(HDKeyDerivation.deriveChildKey(xpub, ChildNumber.ZERO), ChildNumber.ZERO) as org.bitcoinj.crypto.ECKey
        }
        val script = ScriptBuilder.createRedeemScript(2, children).program()
        // A 32-byte SHA-256 of the witness script, encoded as a segwit address, is the P2WSH
        // address.
        val expected = SegwitAddress.fromHash(org.bitcoinj.base.BitcoinNetwork.MAINNET, Sha256Hash.hash(script)).toString()
        assertEquals(expected, (wallet.getNewAddress() as Ok).value.address.address.asString())
    }
}

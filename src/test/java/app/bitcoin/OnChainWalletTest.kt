package app.bitcoin

import app.AppComponent
import app.App
import app.recovery.BitcoinNetwork
import app.theme.ColorTokens
import bitcoin.address.BitcoinAddress
import bitcoin.address.BlankAddress
import bitcoin.address.InvalidNetwork
import bitcoin.address.InvalidScript
import kotlinx.coroutines.runBlocking
import model.BroadcastReceipt
import model.PsbtRequest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.util.encoders.Hex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnChainWalletTest {
    private val component: AppComponent get() = (RuntimeEnvironment.getApplication() as App).component()

    @Test
    fun addressParserAcceptsOnlyWellFormedAddressesOfTheNetwork() {
        val parser = component.addressParser
        val segwit = "bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4"
        // The parsed address is the library's text of it, so upper case comes back lower.
        assertEquals(outcome.Success<Any, Any>(BitcoinAddress(segwit)), parser.parseAddress(segwit.uppercase(), BitcoinNetwork.BITCOIN))
        assertEquals(outcome.Success<Any, Any>(BitcoinAddress("1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2")),
            parser.parseAddress("1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2", BitcoinNetwork.BITCOIN))
        assertEquals(outcome.Failure<Any, Any>(InvalidNetwork.INSTANCE), parser.parseAddress(segwit, BitcoinNetwork.TESTNET))
        assertEquals(outcome.Failure<Any, Any>(BlankAddress.INSTANCE), parser.parseAddress("  ", BitcoinNetwork.BITCOIN))
        val badChecksum = parser.parseAddress(segwit.dropLast(1) + "5", BitcoinNetwork.BITCOIN)
        assertTrue((badChecksum as outcome.Failure<*, *>).error is InvalidScript)
    }

    @Test
    fun broadcasterSendsThePsbtsTransactionAndRejectsMalformedText() = runBlocking {
        // version 2, one input, one 1000-sat output to a witness key hash, lock time 0
        val tx = Hex.decode("02000000" + "01" + "00".repeat(36) + "00" + "ffffffff" +
            "01" + "e803000000000000" + "160014" + "11".repeat(20) + "00000000")
        val psbt = Hex.decode("70736274ff0100") + byteArrayOf(tx.size.toByte()) + tx + Hex.decode("000000")
        val receipt = component.psbtBroadcaster.broadcast(PsbtRequest(java.util.Base64.getEncoder().encodeToString(psbt)))
        val txid = Hex.toHexString(sha256(sha256(tx)).reversedArray())
        assertEquals(txid, ((receipt as result.Success<*>).value as BroadcastReceipt).transactionId)

        val rejected = component.psbtBroadcaster.broadcast(PsbtRequest("bm90IGEgcHNidA=="))
        assertTrue((rejected as result.Failure<*>).error is WalletError)
    }

    @Test
    fun walletIsBuiltFromDescriptorsOfItsNetworkAndGivesNewAddresses() {
        val xpub = "xpub661MyMwAqRbcFtXgS5sYJABqqG9YLmC4Q1Rdap9gSE8NqtwybGhePY2gZ29ESFjqJoCu1Rupje8YtGqsefD265TMg7usUDFdp6W1EGMcet8"
        val created = WalletCreator(ColorTokens(), "wpkh($xpub/0/*)", "wpkh($xpub/1/*)", Network2.BITCOIN, MemoryStorage.INSTANCE, null)
            .invoke(null, null) as Ok<*>
        val wallet = created.value as app.bdk.BdkWalletImpl
        val first = (AddressFetcher(wallet, EventAction.NEW, null).invoke(null, null) as Ok<*>).value as AddressInfo2
        val second = (AddressFetcher(wallet, EventAction.NEW, null).invoke(null, null) as Ok<*>).value as AddressInfo2
        assertEquals(listOf(0L, 1L), listOf(first.index, second.index))
        assertTrue(first.address.address.asString().startsWith("bc1q"))

        // A mainnet key on testnet is refused by the library.
        val wrongNetwork = WalletCreator(ColorTokens(), "wpkh($xpub/0/*)", null, Network2.TESTNET, MemoryStorage.INSTANCE, null)
            .invoke(null, null) as ErrResult<*>
        assertTrue(wrongNetwork.error is InitializationError)
    }

    private fun sha256(data: ByteArray) = ByteArray(32).also { SHA256Digest().run { update(data, 0, data.size); doFinal(it, 0) } }
}

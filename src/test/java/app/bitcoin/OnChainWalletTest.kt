/*
 * Exercises the wallet layer through the app's component: address parsing per network, descriptor
 * wallets checked against BIP 84's test vector, mnemonic generation and rejection of bad
 * descriptors. The spend test runs a full round through the component's Electrum server and NFC
 * transactor: receive, sync, sign by two parties, broadcast. A hand-built PSBT lets that test set
 * the input, outputs and fee exactly.
 */
package app.bitcoin

import app.AppComponent
import app.App
import app.bdk.BdkDescriptorSecretKeyImpl
import app.bdk.BdkPartiallySignedTransactionImpl
import app.recovery.BitcoinNetwork
import bitcoin.address.BitcoinAddress
import build.wallet.core.BtcNetwork
import bitcoin.address.BlankAddress
import bitcoin.address.InvalidNetwork
import bitcoin.address.InvalidScript
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.getOrThrow
import descriptors.Descriptor
import descriptors.WatchDescriptor
import kotlinx.coroutines.runBlocking
import model.BroadcastReceipt
import model.PsbtRequest
import org.bitcoinj.base.AddressParser
import org.bitcoinj.base.Coin
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.base.VarInt
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionInput
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.MnemonicCode
import org.bouncycastle.util.encoders.Hex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.pelrador.BdkException
import org.pelrador.DescriptorSecretKey
import org.pelrador.Mnemonic
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wallet.SpendingWalletDescriptor
import wallet.WatchingWalletDescriptor
import wallet.keyset.CreateKeysetWalletParams
import wallet.keyset.F8eSpendingKeyset
import wallet.keyset.F8eSpendingPublicKey
import wallet.keyset.HwSpendingPublicKey
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class OnChainWalletTest {
    /**
     * A getter, so each use reads the component the App holds at that moment.
     */
    private val component: AppComponent get() = (RuntimeEnvironment.getApplication() as App).component()

    @Test
    fun addressParserAcceptsOnlyWellFormedAddressesOfTheNetwork() {
        val parser = component.addressParser
        val segwit = "bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4"
        // The parsed address is the library's text of it, so upper case comes back lower.
        assertEquals(outcome.Success<Any, Any>(BitcoinAddress(segwit)), parser.parseAddress(segwit.uppercase(), BitcoinNetwork.BITCOIN))
        assertEquals(outcome.Success<Any, Any>(BitcoinAddress("1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2")),
            parser.parseAddress("1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2", BitcoinNetwork.BITCOIN))
        // A main-network address requested for TESTNET is refused with InvalidNetwork instead of
        // being parsed.
        assertEquals(outcome.Failure<Any, Any>(InvalidNetwork.INSTANCE), parser.parseAddress(segwit, BitcoinNetwork.TESTNET))
        assertEquals(outcome.Failure<Any, Any>(BlankAddress.INSTANCE), parser.parseAddress("  ", BitcoinNetwork.BITCOIN))
        // Changing the last character from 4 to 5 breaks the bech32 checksum, and the parser
        // reports InvalidScript.
        val badChecksum = parser.parseAddress(segwit.dropLast(1) + "5", BitcoinNetwork.BITCOIN)
        assertTrue((badChecksum as outcome.Failure<*, *>).error is InvalidScript)
    }

    @Test
    fun walletsFromBip32DescriptorsGiveBip84sTestVectorAddresses() = runBlocking {
        // BIP 84's test vector: its mnemonic, its account 0 key (as an xpub) and its first two receiving addresses.
        val words = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        val accountXpub = "[73c5da0a/84'/0'/0']xpub6CatWdiZiodmUeTDp8LT5or8nmbKNcuyvz7WyksVFkKB4RHwCD3XyuvPEbvqAQY3rAPshWcMLoP2fMFMKHPJ4ZeZXYVUhLv1VMrjPC7PW6V"
        val master = BdkDescriptorSecretKeyImpl(DescriptorSecretKey(org.pelrador.Network.BITCOIN, Mnemonic.fromString(words), null))
        // Deriving the hardened path m/84'/0'/0' gives the account key, whose public form must
        // equal the vector's xpub.
        val account = ((master.derive(BdkDerivationPath("m/84'/0'/0'")) as Ok<*>).value as BdkDescriptorSecretKeyImpl).descriptorSecretKey
        assertEquals(accountXpub, account.asPublic().asString())

        val spending = component.walletStore.getSpendingWallet(SpendingWalletDescriptor("bip84", BitcoinNetwork.BITCOIN,
            Descriptor("wpkh(${account.asString()}/0/*)"), Descriptor("wpkh(${account.asString()}/1/*)"))).getOrThrow()
        val watching = component.walletStore.getWatchingWallet(WatchingWalletDescriptor("bip84", BitcoinNetwork.BITCOIN,
            WatchDescriptor("wpkh($accountXpub/0/*)"), WatchDescriptor("wpkh($accountXpub/1/*)"))).getOrThrow()
        for (wallet in listOf(spending, watching)) {
            val first = (wallet.getNewAddress() as Ok).value
            val second = (wallet.getNewAddress() as Ok).value
            // Each getNewAddress call moves to the next index, starting from 0.
            assertEquals(listOf(0L, 1L), listOf(first.index, second.index))
            assertEquals("bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu", first.address.address.asString())
            assertEquals("bc1qnjg0jd8228aq7egyzacy8cys3knf9xvrerkf9g", second.address.address.asString())
        }
    }

    @Test
    fun keysetWalletReceivesSyncsSignsAndBroadcastsASpend() = runBlocking {
        val server = component.electrumServer!!
        val appKeys = component.appKeyGenerator.generateAppSpendingKeypair(BitcoinNetwork.BITCOIN).getOrThrow()
        // The hardware gives its key over NFC; the test holds the server's.
        val hardwareKey = (component.nfcTransactor.transact { session, commands -> commands.getInitialSpendingKey(session, BtcNetwork.BITCOIN) }
            as app.result.Success).value
        val f8e = HDKeyDerivation.createMasterPrivateKey(java.security.SecureRandom().generateSeed(32))
        fun xpub(key: DeterministicKey) = key.serializePubB58(org.bitcoinj.base.BitcoinNetwork.MAINNET)
        // The keyset wallet joins three keys: the app's, the hardware's and the server's xpub,
        // which is serialized for the main network to match BitcoinNetwork.BITCOIN.
        val params = CreateKeysetWalletParams("keyset", BitcoinNetwork.BITCOIN, appKeys.publicKey, HwSpendingPublicKey(hardwareKey),
            F8eSpendingKeyset(F8eSpendingPublicKey(xpub(f8e))))
        component.walletService.stepC(params)
        val wallet = component.walletService.spendingWallet

        val address = (wallet.getNewAddress() as Ok).value.address.address.asString()
        // The watching wallet of the same keyset derives the same first address.
        assertEquals(address, (component.walletService.watchingWallet.getNewAddress() as Ok).value.address.address.asString())
        server.fund(address, 100_000)
        assertEquals(Ok(Unit), wallet.sync())
        var balance = (wallet.balance() as Ok).value
        // Funded but not yet mined, the 100,000 sats count as untrusted pending, not confirmed.
        assertEquals(listOf(0L, 100_000L), listOf(balance.confirmed.sats, balance.untrustedPending.sats))
        server.mine()
        wallet.sync()
        balance = (wallet.balance() as Ok).value
        // After one block they are confirmed, and total is confirmed plus pending: 100,000 + 0.
        assertEquals(listOf(100_000L, 0L, 100_000L), listOf(balance.confirmed.sats, balance.untrustedPending.sats, balance.total.sats))

        // Spend it: 30,000 to another wallet, 69,000 back to a new address of this one, 1,000 left as fee.
        val received = (wallet.transactions() as Ok).value.single()
        // The PSBT spends the output the wallet owns.
        val vout = received.transaction.outputs.indexOfFirst { (wallet.isMine(it.scriptPubkey) as Ok).value }
        val back = (wallet.getNewAddress() as Ok).value.address.address.asString()
        // The outputs sum to 30,000 + 69,000 = 99,000 of the 100,000 input, so the fee is the
        // remaining 1,000. The input amount and the funded address's script go into the PSBT as
        // the spent output.
        val unsigned = unsignedPsbt(Sha256Hash.wrap(received.txid), vout.toLong(), 100_000, AddressParser.getDefault().parseAddress(address),
            "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu" to 30_000L, back to 69_000L)
        // Broadcasting fails while the PSBT carries no signature.
        val refused = component.psbtBroadcaster.broadcast(PsbtRequest(unsigned))
        assertTrue((refused as result.Failure<*>).error is ConnectionError)
        assertTrue((component.psbtBroadcaster.broadcast(PsbtRequest("bm90IGEgcHNidA==")) as result.Failure<*>).error is WalletError)

        val psbt = (component.psbtBroadcaster.bdkPsbtBuilder.parsePsbt(unsigned) as Ok<*>).value as BdkPartiallySignedTransactionImpl
        // The app's key gives one of the two signatures, the hardware over NFC the other: then the wallet finalizes it.
        assertEquals(Ok(false), wallet.signPsbt(psbt))
        val signed = (component.nfcTransactor.transact { session, commands -> commands.signTransaction(session, psbt.psbt.serialize()) }
            as app.result.Success).value
        // The PSBT the hardware returns is parsed, and signing it again now finalizes it with
        // Ok(true).
        val both = (component.psbtBroadcaster.bdkPsbtBuilder.parsePsbt(signed) as Ok<*>).value as BdkPartiallySignedTransactionImpl
        assertEquals(Ok(true), wallet.signPsbt(both))
        val receipt = component.psbtBroadcaster.broadcast(PsbtRequest(both.psbt.serialize()))
        // The receipt's id equals the unsigned PSBT's txid, since segwit witness data is left out
        // of the txid.
        assertEquals(psbt.psbt.txid(), ((receipt as result.Success<*>).value as BroadcastReceipt).transactionId)

        wallet.sync()
        balance = (wallet.balance() as Ok).value
        // The 100,000 is spent, and only the 69,000 change remains, unconfirmed.
        assertEquals(listOf(0L, 69_000L, 69_000L), listOf(balance.confirmed.sats, balance.untrustedPending.sats, balance.total.sats))
        val spend = (wallet.transactions() as Ok).value.single { it.txid == psbt.psbt.txid() }
        // Seen from this wallet: 100,000 sent as its input, 69,000 back as change and 1,000 paid
        // as fee.
        assertEquals(listOf(100_000L, 69_000L, 1_000L), listOf(spend.sent.sats, spend.received.sats, spend.fee.sats))
    }

    @Test
    fun mnemonicsOf12And24WordsReadBackAsTheSameWords() = runBlocking {
        for ((count, size) in listOf(WordCountOption.WORDS12 to 12, WordCountOption.WORDS24 to 24)) {
            // The words generateMnemonic returns must all be in bitcoinj's English word list and
            // must parse back unchanged.
            val text = component.appKeyGenerator.generateMnemonic(count).mnemonic.asString()
            val words = text.split(" ")
            assertEquals(size, words.size)
            assertTrue(MnemonicCode.INSTANCE.wordList.containsAll(words))
            assertEquals(text, Mnemonic.fromString(text).asString())
            // A last word that breaks the checksum (some others keep it: it is only 4 or 8 bits).
            val other = MnemonicCode.INSTANCE.wordList.first { word ->
                runCatching { MnemonicCode.INSTANCE.check(words.dropLast(1) + word) }.isFailure
            }
            assertThrows(BdkException.Generic::class.java) { Mnemonic.fromString((words.dropLast(1) + other).joinToString(" ")) }
        }
    }

    @Test
    fun badDescriptorsOpenNoWallet() = runBlocking {
        // A testnet private key built from the seed bytes 0 to 31, so every run uses the same key.
        val tprv = HDKeyDerivation.createMasterPrivateKey(ByteArray(32) { it.toByte() }).serializePrivB58(org.bitcoinj.base.BitcoinNetwork.TESTNET)
        // Not a key, a test network's key on main net, an unsupported script, a wrong checksum.
        for (receiving in listOf("wpkh(notakey)", "wpkh($tprv/0/*)", "sh(wpkh($tprv/0/*))", "wpkh($tprv/0/*)#aaaaaaaa")) {
            // The same text serves as both the receive and the change descriptor.
            val opened = component.walletStore.getSpendingWallet(SpendingWalletDescriptor("bad", BitcoinNetwork.BITCOIN, Descriptor(receiving), Descriptor(receiving)))
            // The descriptor is the assertion message, so a failure names its case.
            assertTrue(receiving, opened.getError() is InitializationError)
        }
        // The same key and script open a wallet on TESTNET, so the plain wpkh case above fails
        // because of the network alone.
        component.walletStore.getSpendingWallet(SpendingWalletDescriptor("good", BitcoinNetwork.TESTNET,
            Descriptor("wpkh($tprv/0/*)"), Descriptor("wpkh($tprv/1/*)"))).getOrThrow()
        // The test must return Unit for JUnit; without this line the block would return the opened
        // wallet.
        Unit
    }

    /** A PSBT of one witness input (its outpoint and the output it spends) paying the given addresses. */
    private fun unsignedPsbt(txid: Sha256Hash, vout: Long, value: Long, from: org.bitcoinj.base.Address, vararg to: Pair<String, Long>): String {
        // One input with an empty script, spending output vout of txid.
        val tx = Transaction()
        tx.addInput(TransactionInput(tx, ByteArray(0), TransactionOutPoint(vout, txid)))
        to.forEach { (address, sats) -> tx.addOutput(Coin.valueOf(sats), AddressParser.getDefault().parseAddress(address)) }
        // A PSBT key-value pair: the key's length as a varint, the key, the value's length as a
        // varint, then the value.
        fun pair(key: ByteArray, value: ByteArray) = VarInt.of(key.size.toLong()).serialize() + key + VarInt.of(value.size.toLong()).serialize() + value
        val script = org.bitcoinj.script.ScriptBuilder.createOutputScript(from).program()
        // A serialized output: the amount as 8 little-endian bytes, then the script preceded by
        // its length as a varint.
        val utxo = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array() + VarInt.of(script.size.toLong()).serialize() + script
        // The header is followed by the global map holding the unsigned transaction under key type
        // 0 and its 0 separator. Next come the input map with the spent output under key type 1
        // and its separator, then one 0 byte per output as an empty output map, so the two outputs
        // here add two bytes.
        val bytes = Hex.decode("70736274ff") + pair(byteArrayOf(0), tx.serialize()) + 0 + pair(byteArrayOf(1), utxo) + 0 + ByteArray(to.size)
        // The PSBT goes out as Base64 text, the form passed to PsbtRequest and parsePsbt above.
        return java.util.Base64.getEncoder().encodeToString(bytes)
    }
}

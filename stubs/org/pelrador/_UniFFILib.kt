// Stands in for the on-chain wallet native library that the generated JNA bindings call (_UniFFILib.INSTANCE):
// its buffers, the callbacks the bindings register, and the objects behind the pointers it hands out: addresses,
// scripts, transactions, PSBTs, mnemonics, secret keys, Electrum connections and wallets over output descriptors.
package org.pelrador

import com.google.gson.JsonElement
import com.sun.jna.Memory
import com.sun.jna.Pointer
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.core.Transaction
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.MnemonicCode
import org.bitcoinj.crypto.MnemonicException
import org.bouncycastle.util.encoders.Hex
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

class _UniFFILib private constructor() {
    private val buffers = ConcurrentHashMap<Long, Memory>()

    /** The callbacks the bindings registered, by interface name; the library calls them back. */
    val callbacks = ConcurrentHashMap<String, ForeignCallback>()

    fun ffi_bdk_84_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue {
        // JNA Memory is not zeroed when allocated, so the buffer's bytes start undefined; the
        // UniFFI library's buffer alloc instead fills the requested size with zeros.
        val memory = Memory(maxOf(size, 1).toLong())
        buffers[Pointer.nativeValue(memory)] = memory
        return RustBuffer.ByValue().apply {
            capacity = size
            len = size
            data = memory
        }
    }

    fun ffi_bdk_84_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus) {
        buf.data?.let { buffers.remove(Pointer.nativeValue(it))?.close() }
    }

    fun ffi_bdk_84_Progress_init_callback(callback: ForeignCallback, status: RustCallStatus) {
        callbacks["Progress"] = callback
    }

    // The library's objects behind the pointers handed out.
    private val objects = ConcurrentHashMap<Long, Any>()
    private val nextHandle = java.util.concurrent.atomic.AtomicLong(0x1000)

    private fun handle(value: Any): Pointer = Pointer(nextHandle.addAndGet(8)).also { objects[Pointer.nativeValue(it)] = value }

    @Suppress("UNCHECKED_CAST")
    private fun <T> obj(ptr: Pointer): T = objects[Pointer.nativeValue(ptr)] as T

    private fun str(buf: RustBuffer.ByValue) = FfiConverterString.lift(buf)

    private fun net(buf: RustBuffer.ByValue) = FfiConverterTypeNetwork.lift(buf)

    /** Runs a call; a library error sets code 1 and its kind and message in the status. */
    private fun <T> call(status: RustCallStatus, failed: T, block: () -> T): T = try {
        block()
    } catch (e: BdkException) {
        status.code = 1
        status.error_buf = FfiConverterString.lower("${e.javaClass.simpleName}:${e.message}")
        failed
    }

    fun bdk_84_Address_new(address: RustBuffer.ByValue, network: RustBuffer.ByValue, status: RustCallStatus): Pointer? {
        val text = str(address)
        net(network)
        return call(status, null) { handle(BitcoinCodec.parseAddress(text)) }
    }

    fun bdk_84_Address_is_valid_for_network(ptr: Pointer, network: RustBuffer.ByValue, status: RustCallStatus): Byte =
        if (net(network) in obj<BitcoinCodec.ParsedAddress>(ptr).networks) 1 else 0

    fun bdk_84_Address_as_string(ptr: Pointer, status: RustCallStatus) = FfiConverterString.lower(obj<BitcoinCodec.ParsedAddress>(ptr).text)

    fun bdk_84_Address_from_script(script: Pointer, network: RustBuffer.ByValue, status: RustCallStatus): Pointer? {
        val network = net(network)
        return call(status, null) {
            val address = try {
                org.bitcoinj.script.Script.parse(obj<ByteArray>(script)).getToAddress(BitcoinCodec.bitcoinj(network))
            } catch (e: org.bitcoinj.script.ScriptException) {
                throw BdkException.Address("script pays to no address: ${e.message}")
            }
            handle(BitcoinCodec.parseAddress(address.toString()))
        }
    }

    fun bdk_84_Script_new(bytes: RustBuffer.ByValue, status: RustCallStatus): Pointer =
        handle(FfiConverterSequenceUByte.lift(bytes).map { it.toByte() }.toByteArray())

    fun bdk_84_Script_to_bytes(ptr: Pointer, status: RustCallStatus) =
        FfiConverterSequenceUByte.lower(obj<ByteArray>(ptr).map { it.toUByte() })

    fun bdk_84_PartiallySignedTransaction_new(psbt: RustBuffer.ByValue, status: RustCallStatus): Pointer? {
        val text = str(psbt)
        return call(status, null) { handle(Psbt.parse(text)) }
    }

    fun bdk_84_PartiallySignedTransaction_txid(ptr: Pointer, status: RustCallStatus) = FfiConverterString.lower(obj<Psbt>(ptr).txid)

    fun bdk_84_PartiallySignedTransaction_serialize(ptr: Pointer, status: RustCallStatus) = FfiConverterString.lower(obj<Psbt>(ptr).serialize())

    fun bdk_84_PartiallySignedTransaction_extract_tx(ptr: Pointer, status: RustCallStatus): Pointer = handle(obj<Psbt>(ptr).extractTx())

    /** The outputs cross as a count, then each output's value and script pointer. */
    fun bdk_84_Transaction_output(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue {
        val outputs = obj<Transaction>(ptr).outputs
        val buf = ffi_bdk_84_rustbuffer_alloc(4 + outputs.size * 16, status)
        val bytes = buf.asByteBuffer()!!
        bytes.putInt(outputs.size)
        outputs.forEach { bytes.putLong(it.value.value).putLong(Pointer.nativeValue(handle(it.scriptBytes))) }
        return buf
    }

    fun bdk_84_Transaction_weight(ptr: Pointer, status: RustCallStatus): Long = obj<Transaction>(ptr).weight.toLong()

    fun bdk_84_Transaction_vsize(ptr: Pointer, status: RustCallStatus): Long = obj<Transaction>(ptr).vsize.toLong()

    fun bdk_84_Mnemonic_new(wordCount: RustBuffer.ByValue, status: RustCallStatus): Pointer {
        val entropy = ByteArray(16 + 4 * FfiConverterTypeWordCount.lift(wordCount).ordinal).also { java.security.SecureRandom().nextBytes(it) }
        return handle(MnemonicCode.INSTANCE.toMnemonic(entropy))
    }

    fun bdk_84_Mnemonic_from_string(mnemonic: RustBuffer.ByValue, status: RustCallStatus): Pointer? {
        val words = str(mnemonic).trim().split(Regex("\\s+"))
        return call(status, null) {
            try {
                MnemonicCode.INSTANCE.check(words)
            } catch (e: MnemonicException) {
                throw BdkException.Generic("invalid mnemonic: ${e.javaClass.simpleName}")
            }
            handle(words)
        }
    }

    fun bdk_84_Mnemonic_as_string(ptr: Pointer, status: RustCallStatus) = FfiConverterString.lower(obj<List<String>>(ptr).joinToString(" "))

    /** A BIP 32 secret key at its origin, on a network. */
    private class SecretKey(val origin: KeyOrigin, val key: DeterministicKey, val network: Network) {
        fun text(public: Boolean): String = (if (origin.path.isEmpty()) "" else "[$origin]") +
            if (public) key.serializePubB58(BitcoinCodec.bitcoinj(network)) else key.serializePrivB58(BitcoinCodec.bitcoinj(network))
    }

    fun bdk_84_DescriptorSecretKey_new(network: RustBuffer.ByValue, mnemonic: Pointer, password: RustBuffer.ByValue?, status: RustCallStatus): Pointer {
        val network = net(network)
        val seed = MnemonicCode.toSeed(obj<List<String>>(mnemonic), password?.let { str(it) } ?: "")
        val master = HDKeyDerivation.createMasterPrivateKey(seed)
        return handle(SecretKey(KeyOrigin(master.fingerprint, emptyList()), master, network))
    }

    fun bdk_84_DescriptorSecretKey_derive(ptr: Pointer, path: List<Int>, status: RustCallStatus): Pointer {
        val secret = obj<SecretKey>(ptr)
        return handle(SecretKey(KeyOrigin(secret.origin.fingerprint, secret.origin.path + path), BitcoinCodec.derive(secret.key, path), secret.network))
    }

    fun bdk_84_DescriptorSecretKey_as_string(ptr: Pointer, public: Byte, status: RustCallStatus) =
        FfiConverterString.lower(obj<SecretKey>(ptr).text(public.toInt() == 1))

    fun bdk_84_Descriptor_new(descriptor: RustBuffer.ByValue, network: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue? {
        val text = str(descriptor)
        val network = net(network)
        return call(status, null) { FfiConverterString.lower(text.substringBefore('#').also { OutputDescriptor.parse(text, network) }) }
    }

    /** A connection to an Electrum server, and how many unused scripts in a row end a sync's search. */
    private class Chain(val client: ElectrumClient, val stopGap: Int)

    fun bdk_84_Blockchain_new(url: RustBuffer.ByValue, timeout: Int, stopGap: Long, status: RustCallStatus): Pointer? {
        val text = str(url)
        return call(status, null) { handle(Chain(ElectrumClient(text, timeout.takeIf { it >= 0 }), stopGap.toInt())) }
    }

    fun bdk_84_Blockchain_broadcast(ptr: Pointer, tx: Pointer, status: RustCallStatus) = call(status, Unit) {
        obj<Chain>(ptr).client.call("blockchain.transaction.broadcast", Hex.toHexString(obj<Transaction>(tx).serialize()))
        Unit
    }

    /** The server's estimate in BTC per kvB, as sat per vB. */
    fun bdk_84_Blockchain_estimate_fee(ptr: Pointer, target: Long, status: RustCallStatus): Float = call(status, 0f) {
        (obj<Chain>(ptr).client.call("blockchain.estimatefee", target).asDouble * 100_000).toFloat()
    }

    fun bdk_84_Blockchain_get_block_hash(ptr: Pointer, height: Int, status: RustCallStatus): RustBuffer.ByValue? = call(status, null) {
        val header = Hex.decode(obj<Chain>(ptr).client.call("blockchain.block.header", height.toUInt().toLong()).asString)
        FfiConverterString.lower(Sha256Hash.wrapReversed(Sha256Hash.hashTwice(header)).toString())
    }

    /** One unspent output of the wallet, as the server listed it. */
    private class Utxo(val txid: String, val value: Long, val keychain: Int, val height: Int)

    /**
     * A wallet over its receiving (keychain 0) and change (keychain 1) descriptors: how many addresses of each it
     * revealed, and what its last sync found on the chain.
     */
    private class WalletState(val descriptors: List<OutputDescriptor>) {
        val revealed = IntArray(2)
        val used = HashSet<String>()
        val txs = LinkedHashMap<String, Transaction>()
        val heights = HashMap<String, Int>()
        val times = HashMap<Int, Long>()
        val spentTxs = HashMap<String, Transaction>()
        var utxos = emptyList<Utxo>()
        var tip = 0

        fun descriptor(keychain: Int) = descriptors[minOf(keychain, descriptors.size - 1)]

        /** The keychain and index of a script of the wallet, looking LOOKAHEAD beyond the revealed ones. */
        fun owner(script: ByteArray): Pair<Int, Int>? {
            for (keychain in descriptors.indices) {
                for (index in 0 until revealed[keychain] + LOOKAHEAD) {
                    if (descriptors[keychain].scriptPubKey(index).contentEquals(script)) return keychain to index
                }
            }
            return null
        }

        fun spentOutput(input: org.bitcoinj.core.TransactionInput) =
            spentTxs[input.outpoint.hash().toString()]?.outputs?.getOrNull(input.outpoint.index().toInt())

        fun sync(chain: Chain) {
            fun history(script: ByteArray): JsonElement = chain.client.call("blockchain.scripthash.get_history", scriptHash(script))
            val found = HashMap<String, Int>()
            val usedIndexes = ArrayList<Pair<Int, Int>>()
            for (keychain in descriptors.indices) {
                var index = 0
                var gap = 0
                while (gap < chain.stopGap || index < revealed[keychain]) {
                    val entries = history(descriptors[keychain].scriptPubKey(index)).asJsonArray
                    if (entries.isEmpty) gap++ else {
                        gap = 0
                        usedIndexes.add(keychain to index)
                        revealed[keychain] = maxOf(revealed[keychain], index + 1)
                        entries.forEach { found[it.asJsonObject["tx_hash"].asString] = it.asJsonObject["height"].asInt }
                    }
                    index++
                }
            }
            tip = chain.client.call("blockchain.headers.subscribe").asJsonObject["height"].asInt
            fun fetch(txid: String) = Transaction.read(ByteBuffer.wrap(Hex.decode(chain.client.call("blockchain.transaction.get", txid).asString)))
            txs.keys.retainAll(found.keys)
            for ((txid, height) in found) {
                val tx = txs.getOrPut(txid) { fetch(txid) }
                heights[txid] = height
                if (height > 0) times.getOrPut(height) {
                    val header = Hex.decode(chain.client.call("blockchain.block.header", height).asString)
                    ByteBuffer.wrap(header, 68, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int.toUInt().toLong()
                }
                if (!tx.isCoinBase) tx.inputs.forEach { spentTxs.getOrPut(it.outpoint.hash().toString()) { fetch(it.outpoint.hash().toString()) } }
            }
            used.clear()
            utxos = usedIndexes.flatMap { (keychain, index) ->
                val script = descriptors[keychain].scriptPubKey(index)
                used.add(Hex.toHexString(script))
                chain.client.call("blockchain.scripthash.listunspent", scriptHash(script)).asJsonArray.map {
                    val entry = it.asJsonObject
                    Utxo(entry["tx_hash"].asString, entry["value"].asLong, keychain, entry["height"].asInt)
                }
            }
        }

        /** Immature, trusted pending, untrusted pending, confirmed, spendable and total, in satoshis. */
        fun balance(): LongArray {
            val buckets = LongArray(4)
            for (utxo in utxos) {
                val bucket = when {
                    utxo.height <= 0 -> if (utxo.keychain == 1) 1 else 2
                    txs[utxo.txid]?.isCoinBase == true && tip - utxo.height + 1 < COINBASE_MATURITY -> 0
                    else -> 3
                }
                buckets[bucket] += utxo.value
            }
            return buckets + longArrayOf(buckets[3] + buckets[1], buckets.sum())
        }

        /** Fills in each input that a wallet script owns with its script and keys, then signs with the secret keys. */
        fun sign(psbt: Psbt): Boolean {
            for (input in psbt.inputs) {
                val (keychain, index) = input.utxoScript?.let { owner(it) } ?: continue
                val descriptor = descriptor(keychain)
                input.witnessScript = descriptor.witnessScript(index)
                descriptor.keysAt(index).forEach { (key, origin) -> input.origins.putIfAbsent(Hex.toHexString(key.pubKey), origin) }
            }
            descriptors.flatMap { it.keys }.filter { it.key.hasPrivKey() }.forEach { psbt.sign(it.key, it.origin) }
            return psbt.finalize()
        }
    }

    fun bdk_84_Wallet_new(descriptor: RustBuffer.ByValue, change: RustBuffer.ByValue?, network: RustBuffer.ByValue, status: RustCallStatus): Pointer? {
        val texts = listOfNotNull(str(descriptor), change?.let { str(it) })
        val network = net(network)
        return call(status, null) { handle(WalletState(texts.map { OutputDescriptor.parse(it, network) })) }
    }

    /** Reveals the next receiving address (new = 1), or gives the last revealed one while it is unused. */
    fun bdk_84_Wallet_get_address(ptr: Pointer, new: Byte, status: RustCallStatus): Pair<Int, Pointer> {
        val wallet = obj<WalletState>(ptr)
        synchronized(wallet) {
            val last = wallet.revealed[0] - 1
            val index = if (new.toInt() == 0 && last >= 0 && Hex.toHexString(wallet.descriptor(0).scriptPubKey(last)) !in wallet.used) last
            else wallet.revealed[0]++
            return index to handle(BitcoinCodec.parseAddress(wallet.descriptor(0).address(index)))
        }
    }

    fun bdk_84_Wallet_is_mine(ptr: Pointer, script: Pointer, status: RustCallStatus): Byte =
        if (obj<WalletState>(ptr).owner(obj(script)) != null) 1 else 0

    /**
     * This sync takes no progress argument and never calls the Progress callback stored in
     * callbacks, whereas the library's wallet sync can report through a Progress that the caller
     * passes.
     */
    fun bdk_84_Wallet_sync(ptr: Pointer, blockchain: Pointer, status: RustCallStatus) = call(status, Unit) {
        val wallet = obj<WalletState>(ptr)
        synchronized(wallet) { wallet.sync(obj(blockchain)) }
    }

    fun bdk_84_Wallet_get_balance(ptr: Pointer, status: RustCallStatus): LongArray = obj<WalletState>(ptr).balance()

    /** A synced transaction as the wallet sees it. */
    class TxSummary(val tx: Pointer, val txid: String, val received: Long, val sent: Long, val fee: Long?, val height: Int, val time: Long?)

    fun bdk_84_Wallet_list_transactions(ptr: Pointer, status: RustCallStatus): List<TxSummary> {
        val wallet = obj<WalletState>(ptr)
        return synchronized(wallet) {
            wallet.txs.map { (txid, tx) ->
                val received = tx.outputs.filter { wallet.owner(it.scriptBytes) != null }.sumOf { it.value.value }
                val spent = if (tx.isCoinBase) emptyList() else tx.inputs.map { wallet.spentOutput(it) }
                val sent = spent.filter { it != null && wallet.owner(it.scriptBytes) != null }.sumOf { it!!.value.value }
                val fee = if (tx.isCoinBase || null in spent) null else spent.sumOf { it!!.value.value } - tx.outputs.sumOf { it.value.value }
                val height = wallet.heights[txid] ?: 0
                TxSummary(handle(tx), txid, received, sent, fee, height, wallet.times[height])
            }
        }
    }

    fun bdk_84_Wallet_sign(ptr: Pointer, psbt: Pointer, status: RustCallStatus): Byte {
        val wallet = obj<WalletState>(ptr)
        return synchronized(wallet) { if (wallet.sign(obj(psbt))) 1 else 0 }
    }

    companion object {
        val INSTANCE = _UniFFILib()

        /** Scripts past the revealed ones that a wallet still knows as its own. */
        private const val LOOKAHEAD = 20
        private const val COINBASE_MATURITY = 100

        /** The Electrum script hash: the script's SHA-256, byte-reversed, in hex. */
        private fun scriptHash(script: ByteArray) = Sha256Hash.wrapReversed(Sha256Hash.hash(script)).toString()
    }
}

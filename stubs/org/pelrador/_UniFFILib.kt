// Stands in for the on-chain wallet native library that the generated JNA bindings call (_UniFFILib.INSTANCE):
// its buffers and the callbacks the bindings register. Other functions may be added beside it.
package org.pelrador

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.util.concurrent.ConcurrentHashMap

class _UniFFILib private constructor() {
    private val buffers = ConcurrentHashMap<Long, Memory>()

    /** The callbacks the bindings registered, by interface name; the library calls them back. */
    val callbacks = ConcurrentHashMap<String, ForeignCallback>()

    fun ffi_bdk_84_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue {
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

    // The library's objects behind the pointers handed out, and the in-memory chain that broadcasts reach.
    private val objects = ConcurrentHashMap<Long, Any>()
    private val nextHandle = java.util.concurrent.atomic.AtomicLong(0x1000)
    private val chain = ConcurrentHashMap<String, BitcoinCodec.Tx>()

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

    private class WalletState(val descriptor: String, val network: Network) {
        val scripts = java.util.Collections.synchronizedList(ArrayList<ByteArray>())
        var synced = emptyList<BitcoinCodec.Tx>()

        fun reveal(index: Int): BitcoinCodec.ParsedAddress {
            // Stands in for key derivation: the witness program is a hash of the descriptor and the index.
            val program = BitcoinCodec.sha256("$descriptor/$index".toByteArray())
            val script = byteArrayOf(0, 32) + program
            if (scripts.none { it.contentEquals(script) }) scripts.add(script)
            return BitcoinCodec.ParsedAddress(BitcoinCodec.segwitAddress(program, network), script, setOf(network))
        }

        fun received(tx: BitcoinCodec.Tx) = tx.outputs.filter { (_, s) -> scripts.any { it.contentEquals(s) } }.sumOf { it.first }
    }

    fun bdk_84_Address_new(address: RustBuffer.ByValue, network: RustBuffer.ByValue, status: RustCallStatus): Pointer? {
        val text = str(address)
        net(network)
        return call(status, null) { handle(BitcoinCodec.parseAddress(text)) }
    }

    fun bdk_84_Address_is_valid_for_network(ptr: Pointer, network: RustBuffer.ByValue, status: RustCallStatus): Byte =
        if (net(network) in obj<BitcoinCodec.ParsedAddress>(ptr).networks) 1 else 0

    fun bdk_84_Address_as_string(ptr: Pointer, status: RustCallStatus) = FfiConverterString.lower(obj<BitcoinCodec.ParsedAddress>(ptr).text)

    fun bdk_84_Script_new(bytes: RustBuffer.ByValue, status: RustCallStatus): Pointer =
        handle(FfiConverterSequenceUByte.lift(bytes).map { it.toByte() }.toByteArray())

    fun bdk_84_Script_to_bytes(ptr: Pointer, status: RustCallStatus) =
        FfiConverterSequenceUByte.lower(obj<ByteArray>(ptr).map { it.toUByte() })

    fun bdk_84_PartiallySignedTransaction_new(psbt: RustBuffer.ByValue, status: RustCallStatus): Pointer? {
        val text = str(psbt)
        return call(status, null) { handle(BitcoinCodec.parsePsbt(text)) }
    }

    fun bdk_84_PartiallySignedTransaction_txid(ptr: Pointer, status: RustCallStatus) = FfiConverterString.lower(obj<BitcoinCodec.Tx>(ptr).txid)

    fun bdk_84_PartiallySignedTransaction_extract_tx(ptr: Pointer, status: RustCallStatus): Pointer = handle(obj<BitcoinCodec.Tx>(ptr))

    /** The outputs cross as a count, then each output's value and script pointer. */
    fun bdk_84_Transaction_output(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue {
        val outputs = obj<BitcoinCodec.Tx>(ptr).outputs
        val buf = ffi_bdk_84_rustbuffer_alloc(4 + outputs.size * 16, status)
        val bytes = buf.asByteBuffer()!!
        bytes.putInt(outputs.size)
        outputs.forEach { (value, script) -> bytes.putLong(value).putLong(Pointer.nativeValue(handle(script))) }
        return buf
    }

    fun bdk_84_Mnemonic_new(wordCount: RustBuffer.ByValue, status: RustCallStatus): Pointer {
        val words = FfiConverterTypeWordCount.lift(wordCount)
        return handle(ByteArray(if (words == WordCount.WORDS12) 16 else 32).also { java.security.SecureRandom().nextBytes(it) })
    }

    fun bdk_84_Descriptor_new(descriptor: RustBuffer.ByValue, network: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue? {
        val text = str(descriptor)
        val network = net(network)
        return call(status, null) { FfiConverterString.lower(BitcoinCodec.checkDescriptor(text, network)) }
    }

    fun bdk_84_Wallet_new(descriptor: RustBuffer.ByValue, network: RustBuffer.ByValue, status: RustCallStatus): Pointer =
        handle(WalletState(str(descriptor), net(network)))

    /** The index of a new address (1), or of the last one revealed (0). */
    fun bdk_84_Wallet_address_index(ptr: Pointer, new: Byte, status: RustCallStatus): Int =
        obj<WalletState>(ptr).scripts.size.let { if (new.toInt() == 1 || it == 0) it else it - 1 }

    fun bdk_84_Wallet_get_address(ptr: Pointer, index: Int, status: RustCallStatus): Pointer =
        handle(obj<WalletState>(ptr).reveal(index))

    fun bdk_84_Wallet_is_mine(ptr: Pointer, script: Pointer, status: RustCallStatus): Byte =
        if (obj<WalletState>(ptr).scripts.any { it.contentEquals(obj<ByteArray>(script)) }) 1 else 0

    fun bdk_84_Wallet_sync(ptr: Pointer, status: RustCallStatus) {
        val wallet = obj<WalletState>(ptr)
        wallet.synced = chain.values.filter { wallet.received(it) > 0 }
    }

    /** The synced transactions paying the wallet, as (transaction pointer, amount received). */
    fun bdk_84_Wallet_list_transactions(ptr: Pointer, status: RustCallStatus): List<Pair<Pointer, Long>> {
        val wallet = obj<WalletState>(ptr)
        return wallet.synced.map { handle(it) to wallet.received(it) }
    }

    fun bdk_84_Blockchain_broadcast(tx: Pointer, status: RustCallStatus) = call(status, Unit) {
        val transaction = obj<BitcoinCodec.Tx>(tx)
        if (transaction.outputs.isEmpty()) throw BdkException.Electrum("transaction has no outputs")
        chain[transaction.txid] = transaction
    }

    fun bdk_84_Blockchain_get_height(status: RustCallStatus): Int = chain.size

    companion object {
        val INSTANCE = _UniFFILib()
    }
}

// Stands in for the on-chain wallet library's generated wallet, address, chain and config types that the app's
// wrappers call; each call goes to the library stand-in (_UniFFILib.INSTANCE) through the shared buffers.
package org.pelrador

import app.units.Satoshis
import com.sun.jna.Pointer
import java.nio.ByteBuffer

/** An error the library reports; its kind is the subclass. */
open class BdkException(message: String) : Exception(message) {
    /**
     * This stub has only five kinds. The library's BdkException has many more, such as
     * InsufficientFunds, so code that catches another kind is never reached against this stub.
     */
    class Address(message: String) : BdkException(message)
    class Descriptor(message: String) : BdkException(message)
    class Psbt(message: String) : BdkException(message)
    class Electrum(message: String) : BdkException(message)
    class Generic(message: String) : BdkException(message)
}

/** Like rustCall, but code 1 carries a library error ("Kind:message") that is thrown as its BdkException. */
fun <U> rustCallWithError(callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    val result = callback(status)
    if (status.code.toInt() == 1) {
        val text = FfiConverterString.lift(status.error_buf)
        val message = text.substringAfter(':')
        throw when (text.substringBefore(':')) {
            "Address" -> BdkException.Address(message)
            "Descriptor" -> BdkException.Descriptor(message)
            "Psbt" -> BdkException.Psbt(message)
            "Electrum" -> BdkException.Electrum(message)
            else -> BdkException.Generic(message)
        }
    }
    if (status.code.toInt() != 0) throw InternalException("Rust panic")
    return result
}

enum class WordCount { WORDS12, WORDS15, WORDS18, WORDS21, WORDS24 }

object FfiConverterTypeWordCount : FfiConverterEnum<WordCount>(WordCount.values())

class Address(pointer: Pointer) : FFIObject(pointer) {
    constructor(address: String, network: Network) : this(rustCallWithError {
        _UniFFILib.INSTANCE.bdk_84_Address_new(FfiConverterString.lower(address), FfiConverterTypeNetwork.lower(network), it)
    }!!)

    override fun freeRustArcPtr() = Unit

    fun isValidForNetwork(network: Network): Boolean = FfiConverterBoolean.lift(callWithPointer { p ->
        rustCall { _UniFFILib.INSTANCE.bdk_84_Address_is_valid_for_network(p, FfiConverterTypeNetwork.lower(network), it) }
    })

    fun asString(): String = FfiConverterString.lift(callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_Address_as_string(p, it) } })

    companion object {
        /** The address that script pays to on network; a script that pays to no address is an Address error. */
        @JvmStatic
        @Throws(BdkException::class)
        fun fromScript(script: Script, network: Network): Address = Address(script.callWithPointer { p ->
            rustCallWithError { _UniFFILib.INSTANCE.bdk_84_Address_from_script(p, FfiConverterTypeNetwork.lower(network), it) }
        }!!)
    }
}

class Transaction(pointer: Pointer) : FFIObject(pointer) {
    override fun freeRustArcPtr() = Unit

    fun output(): List<TxOut> = callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_Transaction_output(p, it) } }.let { buf ->
        try {
            val bytes: ByteBuffer = buf.asByteBuffer()!!
            List(bytes.getInt()) { FfiConverterTypeTxOut.read(bytes) }
        } finally {
            rustCall { _UniFFILib.INSTANCE.ffi_bdk_84_rustbuffer_free(buf, it) }
        }
    }

    /** The weight in weight units: four per byte without the witness, one per witness byte. */
    fun weight(): Long = callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_Transaction_weight(p, it) } }

    /** The virtual size: the weight over four, rounded up. */
    fun vsize(): Long = callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_Transaction_vsize(p, it) } }
}

class Descriptor(descriptor: String, val network: Network) {
    /** The descriptor as the library accepted it, without checksum. */
    val text: String = FfiConverterString.lift(rustCallWithError {
        _UniFFILib.INSTANCE.bdk_84_Descriptor_new(FfiConverterString.lower(descriptor), FfiConverterTypeNetwork.lower(network), it)
    }!!)
}

class SqliteDbConfiguration(val path: String)

sealed class DatabaseConfig {
    object Memory : DatabaseConfig()
    class Sqlite(val config: SqliteDbConfiguration) : DatabaseConfig()
}

/**
 * Only url, timeout and stopGap reach the connection in this stub. The library's Electrum client
 * also applies socks5, retry and validateDomain, which are ignored here.
 */
class ElectrumConfig(
    val url: String,
    val socks5: String?,
    val retry: Byte,
    val timeout: Byte?,
    val stopGap: Long,
    val validateDomain: Boolean,
    val extra: Any?,
)

sealed class BlockchainConfig {
    class Electrum(val config: ElectrumConfig) : BlockchainConfig()
}

class FeeRate(private val satPerVb: Float) {
    fun asSatPerVb(): Float = satPerVb
}

/** A connection to the Electrum server that config names, made at once: an unreachable server is an Electrum error. */
class Blockchain(val config: BlockchainConfig) : FFIObject(
    (config as BlockchainConfig.Electrum).config.let { c ->
        rustCallWithError { _UniFFILib.INSTANCE.bdk_84_Blockchain_new(FfiConverterString.lower(c.url), c.timeout?.toInt() ?: -1, c.stopGap, it) }!!
    }
) {
    override fun freeRustArcPtr() = Unit

    fun broadcast(transaction: Transaction) {
        callWithPointer { p -> transaction.callWithPointer { tx -> rustCallWithError { _UniFFILib.INSTANCE.bdk_84_Blockchain_broadcast(p, tx, it) } } }
    }

    /** The server's fee rate estimate for confirmation within target blocks. */
    fun estimateFee_VKZWuLQ(target: Long): FeeRate =
        FeeRate(callWithPointer { p -> rustCallWithError { _UniFFILib.INSTANCE.bdk_84_Blockchain_estimate_fee(p, target, it) } })

    fun getBlockHash_WZ4Q5Ns(height: Int): String = FfiConverterString.lift(callWithPointer { p ->
        rustCallWithError { _UniFFILib.INSTANCE.bdk_84_Blockchain_get_block_hash(p, height, it) }!!
    })
}

/**
 * Only New and LastUnused exist here. The library's AddressIndex also has Peek and Reset, each
 * with an index.
 */
sealed class AddressIndex {
    object New : AddressIndex()
    object LastUnused : AddressIndex()
}

class AddressInfo(private val index: Int, private val address: Address) {
    fun getIndex_pVg5ArA(): Int = index
    fun getAddress(): Address = address
}

class Balance(private val immature: Long, private val trustedPending: Long, private val untrustedPending: Long, private val confirmed: Long,
              private val spendable: Long, private val total: Long) {
    fun getImmature_s_VKNKU() = immature
    fun getTrustedPending_s_VKNKU() = trustedPending
    fun getUntrustedPending_s_VKNKU() = untrustedPending
    fun getConfirmed_s_VKNKU() = confirmed
    fun getSpendable_s_VKNKU() = spendable
    fun getTotal_s_VKNKU() = total
}

class BlockTime(private val height: Int, private val timestamp: Long) {
    fun getHeight_pVg5ArA() = height
    fun getTimestamp_s_VKNKU() = timestamp
}

class TransactionDetails(
    private val transaction: Transaction?,
    private val fee: Satoshis?,
    private val received: Long,
    private val sent: Long,
    val txid: String,
    val confirmationTime: BlockTime?,
) {
    fun getTransaction() = transaction
    fun getFee_6VbMDqA() = fee
    fun getReceived_s_VKNKU() = received
    fun getSent_s_VKNKU() = sent
}

/**
 * Only ' marks a hardened step here. The library's path parser also accepts an h suffix, which
 * this check rejects.
 */
class DerivationPath(val path: String) {
    internal val steps: List<Int>

    init {
        if (!Regex("m(/\\d+'?)*").matches(path)) throw BdkException.Generic("invalid derivation path: $path")
        steps = BitcoinCodec.parsePath(path.removePrefix("m"))
    }
}

/** A BIP 32 secret key with its origin; the one a mnemonic's seed gives is the master key. */
class DescriptorSecretKey(pointer: Pointer) : FFIObject(pointer) {
    constructor(network: Network, mnemonic: Mnemonic, password: String?) : this(rustCall {
        _UniFFILib.INSTANCE.bdk_84_DescriptorSecretKey_new(FfiConverterTypeNetwork.lower(network), FfiConverterTypeMnemonic.lower(mnemonic),
            password?.let { p -> FfiConverterString.lower(p) }, it)
    })

    override fun freeRustArcPtr() = Unit

    fun derive(path: DerivationPath): DescriptorSecretKey =
        DescriptorSecretKey(callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_DescriptorSecretKey_derive(p, path.steps, it) } })

    /** The key as a descriptor writes it: [origin]xprv... */
    fun asString(): String = text(0)

    /** The public key as a descriptor writes it: [origin]xpub... */
    fun asPublic(): DescriptorPublicKey = DescriptorPublicKey(text(1))

    private fun text(public: Byte) =
        FfiConverterString.lift(callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_DescriptorSecretKey_as_string(p, public, it) } })
}

class DescriptorPublicKey(private val text: String) {
    fun asString(): String = text
}

/**
 * Empty in this stub. The library's TxBuilder takes recipients, a fee rate and other options, then
 * builds a PSBT from a wallet with finish.
 */
class TxBuilder

class TxBuilderResult

/**
 * databaseConfig is ignored here, so no state is stored. The library keeps the wallet's data in
 * memory or in the SQLite file that the config names.
 */
class Wallet(descriptor: Descriptor, changeDescriptor: Descriptor?, network: Network, databaseConfig: DatabaseConfig) : FFIObject(
    rustCallWithError {
        _UniFFILib.INSTANCE.bdk_84_Wallet_new(FfiConverterString.lower(descriptor.text), changeDescriptor?.let { d -> FfiConverterString.lower(d.text) },
            FfiConverterTypeNetwork.lower(network), it)
    }!!
) {
    override fun freeRustArcPtr() = Unit

    fun getAddress(addressIndex: AddressIndex): AddressInfo = callWithPointer { p ->
        val (index, address) = rustCall { _UniFFILib.INSTANCE.bdk_84_Wallet_get_address(p, if (addressIndex == AddressIndex.New) 1 else 0, it) }
        AddressInfo(index, Address(address))
    }

    fun isMine(script: Script): Boolean = callWithPointer { p ->
        FfiConverterBoolean.lift(rustCall { _UniFFILib.INSTANCE.bdk_84_Wallet_is_mine(p, FfiConverterTypeScript.lower(script), it) })
    }

    // progress is never called in this stub. The library reports how far the sync has come through
    // its update method.
    fun sync(blockchain: Blockchain, progress: Progress?) {
        callWithPointer { p -> blockchain.callWithPointer { chain -> rustCallWithError { _UniFFILib.INSTANCE.bdk_84_Wallet_sync(p, chain, it) } } }
    }

    fun listTransactions(includeRaw: Boolean): List<TransactionDetails> = callWithPointer { p ->
        rustCall { _UniFFILib.INSTANCE.bdk_84_Wallet_list_transactions(p, it) }.map { tx ->
            TransactionDetails(if (includeRaw) Transaction(tx.tx) else null, tx.fee?.let { Satoshis(it) }, tx.received, tx.sent, tx.txid,
                tx.time?.let { BlockTime(tx.height, it) })
        }
    }

    fun getBalance(): Balance = callWithPointer { p ->
        rustCall { _UniFFILib.INSTANCE.bdk_84_Wallet_get_balance(p, it) }.let { Balance(it[0], it[1], it[2], it[3], it[4], it[5]) }
    }

    /** Signs the inputs that the wallet's secret keys own; gives whether the PSBT is then finalized. */
    fun sign(psbt: PartiallySignedTransaction, options: Any?): Boolean = callWithPointer { p ->
        psbt.callWithPointer { ptr -> FfiConverterBoolean.lift(rustCall { _UniFFILib.INSTANCE.bdk_84_Wallet_sign(p, ptr, it) }) }
    }
}

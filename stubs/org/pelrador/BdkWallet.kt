// Stands in for the on-chain wallet library's generated wallet, address, chain and config types that the app's
// wrappers call; each call goes to the library stand-in (_UniFFILib.INSTANCE) through the shared buffers.
package org.pelrador

import app.units.Satoshis
import com.sun.jna.Pointer
import java.nio.ByteBuffer

/** An error the library reports; its kind is the subclass. */
open class BdkException(message: String) : Exception(message) {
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

/** A chain server connection; the library stand-in keeps the chain in memory. */
class Blockchain(val config: BlockchainConfig) {
    fun broadcast(transaction: Transaction) {
        transaction.callWithPointer { p -> rustCallWithError { _UniFFILib.INSTANCE.bdk_84_Blockchain_broadcast(p, it) } }
    }

    /** The in-memory chain has no fee market: every target gets the minimum relay rate. */
    fun estimateFee_VKZWuLQ(target: Long): FeeRate = FeeRate(1f)

    fun getBlockHash_WZ4Q5Ns(height: Int): String {
        val tip = rustCall { _UniFFILib.INSTANCE.bdk_84_Blockchain_get_height(it) }
        if (height < 0 || height > tip) throw BdkException.Electrum("no block at height ${height.toUInt()}")
        return org.bouncycastle.util.encoders.Hex.toHexString(BitcoinCodec.sha256d("block $height".toByteArray()))
    }
}

sealed class AddressIndex {
    object New : AddressIndex()
    object LastUnused : AddressIndex()
}

class AddressInfo(private val index: Int, private val address: Address) {
    fun getIndex_pVg5ArA(): Int = index
    fun getAddress(): Address = address
}

class Balance(private val confirmed: Long) {
    fun getImmature_s_VKNKU() = 0L
    fun getTrustedPending_s_VKNKU() = 0L
    fun getUntrustedPending_s_VKNKU() = 0L
    fun getConfirmed_s_VKNKU() = confirmed
    fun getSpendable_s_VKNKU() = confirmed
    fun getTotal_s_VKNKU() = confirmed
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

class DerivationPath(val path: String) {
    init {
        if (!Regex("m(/\\d+'?)*").matches(path)) throw BdkException.Generic("invalid derivation path: $path")
    }
}

class DescriptorSecretKey(val key: String) {
    fun derive(path: DerivationPath): DescriptorSecretKey = DescriptorSecretKey(key + path.path.removePrefix("m"))
}

class TxBuilder

class TxBuilderResult

class Wallet(descriptor: Descriptor, changeDescriptor: Descriptor?, network: Network, databaseConfig: DatabaseConfig) : FFIObject(
    rustCall { _UniFFILib.INSTANCE.bdk_84_Wallet_new(FfiConverterString.lower(descriptor.text), FfiConverterTypeNetwork.lower(network), it) }
) {
    override fun freeRustArcPtr() = Unit

    fun getAddress(addressIndex: AddressIndex): AddressInfo = callWithPointer { p ->
        val index = rustCall { _UniFFILib.INSTANCE.bdk_84_Wallet_address_index(p, if (addressIndex == AddressIndex.New) 1 else 0, it) }
        AddressInfo(index, Address(rustCall { _UniFFILib.INSTANCE.bdk_84_Wallet_get_address(p, index, it) }))
    }

    fun isMine(script: Script): Boolean = callWithPointer { p ->
        FfiConverterBoolean.lift(rustCall { _UniFFILib.INSTANCE.bdk_84_Wallet_is_mine(p, FfiConverterTypeScript.lower(script), it) })
    }

    fun sync(blockchain: Blockchain, progress: Progress?) {
        callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_Wallet_sync(p, it) } }
    }

    fun listTransactions(includeRaw: Boolean): List<TransactionDetails> = callWithPointer { p ->
        rustCall { _UniFFILib.INSTANCE.bdk_84_Wallet_list_transactions(p, it) }.map { (tx, received) ->
            val transaction = Transaction(tx)
            TransactionDetails(if (includeRaw) transaction else null, null, received, 0, PartiallySignedTransaction(tx).txid(), null)
        }
    }

    fun getBalance(): Balance = Balance(listTransactions(false).sumOf { it.getReceived_s_VKNKU() })

    /** The stand-in holds no private keys, so it signs no input. */
    fun sign(psbt: PartiallySignedTransaction, options: Any?): Boolean = false
}

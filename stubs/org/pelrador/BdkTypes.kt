// Stands in for the on-chain wallet library's generated types and converters that the app's converters use.
package org.pelrador

import com.sun.jna.Pointer
import java.nio.ByteBuffer

enum class Network { BITCOIN, TESTNET, SIGNET, REGTEST }

enum class KeychainKind { EXTERNAL, INTERNAL }

enum class WitnessVersion { V0, V1, V2, V3, V4, V5, V6, V7, V8, V9, V10, V11, V12, V13, V14, V15, V16 }

data class OutPoint(val txid: String, val vout: UInt)

data class TxOut(val value: ULong, val scriptPubkey: Script) {
    fun getValue_s_VKNKU(): Long = value.toLong()
}

data class LocalUtxo(val outpoint: OutPoint, val txout: TxOut, val keychain: KeychainKind, val isSpent: Boolean)

sealed class Payload {
    data class PubkeyHash(val pubkeyHash: String) : Payload()
    data class ScriptHash(val scriptHash: String) : Payload()
    data class WitnessProgram(val version: WitnessVersion, val program: List<UByte>) : Payload()
}

sealed class Auth {
    object None : Auth()
    data class UserPass(val username: String, val password: String) : Auth()
    data class Cookie(val file: String) : Auth()
}

data class RpcSyncParams(val startScriptCount: ULong, val startTime: ULong, val forceStartTime: Boolean, val pollRateSec: ULong)

data class RpcConfig(val url: String, val auth: Auth, val network: Network, val walletName: String, val syncParams: RpcSyncParams?)

/** Reports how far a long call has come. */
interface Progress {
    fun update(progress: Float, message: String?)
}

/** The library's objects: each holds a counted reference to the library's own. */
class Script(pointer: Pointer) : FFIObject(pointer) {
    constructor(rawOutputScript: List<UByte>) :
        this(rustCall { _UniFFILib.INSTANCE.bdk_84_Script_new(FfiConverterSequenceUByte.lower(rawOutputScript), it) })

    /**
     * Nothing is released here, so the library object behind a Script is never freed. The
     * library's generated classes release their counted reference to it at this point.
     */
    override fun freeRustArcPtr() = Unit

    fun toBytes(): List<UByte> = FfiConverterSequenceUByte.lift(callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_Script_to_bytes(p, it) } })
}

class Mnemonic(pointer: Pointer) : FFIObject(pointer) {
    constructor(wordCount: WordCount) :
        this(rustCall { _UniFFILib.INSTANCE.bdk_84_Mnemonic_new(FfiConverterTypeWordCount.lower(wordCount), it) })

    override fun freeRustArcPtr() = Unit

    /** The words, separated by spaces. */
    fun asString(): String = FfiConverterString.lift(callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_Mnemonic_as_string(p, it) } })

    companion object {
        /** The mnemonic of these words; its BIP 39 checksum must hold. */
        fun fromString(mnemonic: String): Mnemonic =
            Mnemonic(rustCallWithError { _UniFFILib.INSTANCE.bdk_84_Mnemonic_from_string(FfiConverterString.lower(mnemonic), it) }!!)
    }
}

class PartiallySignedTransaction(pointer: Pointer) : FFIObject(pointer) {
    constructor(psbtBase64: String) :
        this(rustCallWithError { _UniFFILib.INSTANCE.bdk_84_PartiallySignedTransaction_new(FfiConverterString.lower(psbtBase64), it) }!!)

    override fun freeRustArcPtr() = Unit

    fun txid(): String = FfiConverterString.lift(callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_PartiallySignedTransaction_txid(p, it) } })

    fun serialize(): String =
        FfiConverterString.lift(callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_PartiallySignedTransaction_serialize(p, it) } })

    fun extractTx(): Transaction = Transaction(callWithPointer { p -> rustCall { _UniFFILib.INSTANCE.bdk_84_PartiallySignedTransaction_extract_tx(p, it) } })
}

/** An enum crosses as its ordinal plus one. */
abstract class FfiConverterEnum<T : Enum<T>>(private val values: Array<T>) : FfiConverterRustBuffer<T> {
    override fun read(buf: ByteBuffer) = try {
        values[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: T) = 4
    override fun write(value: T, buf: ByteBuffer) { buf.putInt(value.ordinal + 1) }
}

object FfiConverterTypeKeychainKind : FfiConverterEnum<KeychainKind>(KeychainKind.values())

object FfiConverterTypeWitnessVersion : FfiConverterEnum<WitnessVersion>(WitnessVersion.values())

object FfiConverterTypeTxOut : FfiConverterRustBuffer<TxOut> {
    override fun read(buf: ByteBuffer) = TxOut(FfiConverterULong.read(buf), FfiConverterTypeScript.read(buf))
    override fun allocationSize(value: TxOut) = 8 + FfiConverterTypeScript.allocationSize(value.scriptPubkey)
    override fun write(value: TxOut, buf: ByteBuffer) {
        FfiConverterULong.write(value.value, buf)
        FfiConverterTypeScript.write(value.scriptPubkey, buf)
    }
}

/** Auth crosses as a tag from 1, then the variant's strings. */
object FfiConverterTypeAuth : FfiConverterRustBuffer<Auth> {
    override fun read(buf: ByteBuffer) = when (buf.getInt()) {
        1 -> Auth.None
        2 -> Auth.UserPass(FfiConverterString.read(buf), FfiConverterString.read(buf))
        3 -> Auth.Cookie(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize(value: Auth) = 4 + when (value) {
        Auth.None -> 0
        is Auth.UserPass -> FfiConverterString.allocationSize(value.username) + FfiConverterString.allocationSize(value.password)
        is Auth.Cookie -> FfiConverterString.allocationSize(value.file)
    }

    override fun write(value: Auth, buf: ByteBuffer) {
        when (value) {
            Auth.None -> buf.putInt(1)
            is Auth.UserPass -> {
                buf.putInt(2)
                FfiConverterString.write(value.username, buf)
                FfiConverterString.write(value.password, buf)
            }
            is Auth.Cookie -> {
                buf.putInt(3)
                FfiConverterString.write(value.file, buf)
            }
        }
    }
}

/** An optional value crosses as a byte, 0 for none, then the value. */
object FfiConverterOptionalTypeRpcSyncParams : FfiConverterRustBuffer<RpcSyncParams?> {
    override fun read(buf: ByteBuffer) = if (buf.get().toInt() == 0) null else FfiConverterTypeRpcSyncParams.read(buf)
    override fun allocationSize(value: RpcSyncParams?) = 1 + (value?.let { FfiConverterTypeRpcSyncParams.allocationSize(it) } ?: 0)
    override fun write(value: RpcSyncParams?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { FfiConverterTypeRpcSyncParams.write(it, buf) }
    }
}

/** The library's calls to a Progress: method 0 frees its handle, 1 is update(progress, optional message). */
internal class ForeignCallbackTypeProgress : ForeignCallback {
    override fun invoke(handle: Long, method: Int, args: RustBuffer.ByValue, outBuf: RustBuffer): Int {
        when (method) {
            0 -> FfiConverterTypeProgress.drop(handle)
            1 -> {
                val buf = args.asByteBuffer()!!
                FfiConverterTypeProgress.lift(handle).update(buf.getFloat(), if (buf.get().toInt() == 0) null else FfiConverterString.read(buf))
            }
            else -> return -1
        }
        return 0
    }
}

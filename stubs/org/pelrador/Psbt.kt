// Stands in for the wallet library's PSBT handling (BIP 174) over bitcoinj's transactions and keys: parse and
// serialize, sign the inputs that a key owns by their BIP 32 origins, finalize, extract, and check a spend's
// signatures. Any stand-in that signs (the wallet library's, the hardware wallet's) or checks spends uses it.
package org.pelrador

import org.bitcoinj.base.Coin
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.base.VarInt
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionWitness
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.ECKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.TransactionSignature
import org.bitcoinj.script.Script
import org.bitcoinj.script.ScriptBuilder
import org.bitcoinj.script.ScriptPattern
import org.bouncycastle.util.encoders.Hex
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Where a public key comes from: its master key's fingerprint and the path from it (hardened steps carry bit 31). */
data class KeyOrigin(val fingerprint: Int, val path: List<Int>) {
    fun toBytes(): ByteArray = ByteBuffer.allocate(4 + 4 * path.size).putInt(fingerprint).order(ByteOrder.LITTLE_ENDIAN)
        .also { buf -> path.forEach { buf.putInt(it) } }.array()

    /** The key's origin as descriptors write it, e.g. 73c5da0a/84'/0'/0'. */
    override fun toString() = "%08x".format(fingerprint) + path.joinToString("") { "/" + (it and Int.MAX_VALUE) + if (it < 0) "'" else "" }

    companion object {
        fun read(bytes: ByteArray): KeyOrigin {
            val buf = ByteBuffer.wrap(bytes)
            val fingerprint = buf.getInt()
            buf.order(ByteOrder.LITTLE_ENDIAN)
            return KeyOrigin(fingerprint, List(buf.remaining() / 4) { buf.getInt() })
        }
    }
}

/** One input's map: what it spends, the keys that may sign it with their origins, the signatures so far. */
class PsbtInput {
    var utxoValue: Long? = null
    var utxoScript: ByteArray? = null
    var witnessScript: ByteArray? = null
    /** Public key (hex) to its origin, and to its signature with the sighash byte. */
    val origins = LinkedHashMap<String, KeyOrigin>()
    val partialSigs = LinkedHashMap<String, ByteArray>()
    var finalWitness: TransactionWitness? = null
    val unknown = ArrayList<Pair<ByteArray, ByteArray>>()
}

class Psbt private constructor(
    val tx: Transaction,
    private val globals: List<Pair<ByteArray, ByteArray>>,
    val inputs: List<PsbtInput>,
    private val outputs: List<List<Pair<ByteArray, ByteArray>>>,
) {
    val txid: String get() = tx.txId.toString()

    /** The PSBT's base64 text. */
    fun serialize(): String {
        val out = ByteArrayOutputStream()
        fun put(key: ByteArray, value: ByteArray) {
            out.write(VarInt.of(key.size.toLong()).serialize()); out.write(key)
            out.write(VarInt.of(value.size.toLong()).serialize()); out.write(value)
        }
        out.write(MAGIC)
        put(byteArrayOf(0), tx.serialize())
        globals.forEach { put(it.first, it.second) }
        out.write(0)
        for (input in inputs) {
            if (input.utxoValue != null) put(byteArrayOf(1), txOut(input.utxoValue!!, input.utxoScript!!))
            input.partialSigs.forEach { (key, sig) -> put(byteArrayOf(2) + Hex.decode(key), sig) }
            input.witnessScript?.let { put(byteArrayOf(5), it) }
            input.origins.forEach { (key, origin) -> put(byteArrayOf(6) + Hex.decode(key), origin.toBytes()) }
            input.finalWitness?.let { put(byteArrayOf(8), it.serialize()) }
            input.unknown.forEach { put(it.first, it.second) }
            out.write(0)
        }
        outputs.forEach { map -> map.forEach { put(it.first, it.second) }; out.write(0) }
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /**
     * Signs each unfinalized input with the keys under [key] that its origins name: [key] sits at [origin] (a master
     * key at its own fingerprint and the empty path). Gives how many signatures were added.
     */
    fun sign(key: DeterministicKey, origin: KeyOrigin): Int {
        var added = 0
        inputs.forEachIndexed { index, input ->
            val value = input.utxoValue ?: return@forEachIndexed
            for ((pubkey, keyOrigin) in input.origins) {
                if (input.finalWitness != null || pubkey in input.partialSigs) continue
                if (keyOrigin.fingerprint != origin.fingerprint || keyOrigin.path.take(origin.path.size) != origin.path) continue
                val child = keyOrigin.path.drop(origin.path.size).fold(key) { k, step -> HDKeyDerivation.deriveChildKey(k, org.bitcoinj.crypto.ChildNumber(step)) }
                if (Hex.toHexString(child.pubKey) != pubkey) continue
                val scriptCode = input.witnessScript ?: ScriptBuilder.createP2PKHOutputScript(child).program()
                // Always SIGHASH_ALL in this stub. An input's own sighash type (key type 3, kept
                // among unknown) is ignored, whereas the library honours it.
                val hash = tx.hashForWitnessSignature(index, scriptCode, Coin.valueOf(value), Transaction.SigHash.ALL, false)
                input.partialSigs[pubkey] = TransactionSignature(child.sign(hash), Transaction.SigHash.ALL, false).encodeToBitcoin()
                added++
            }
        }
        return added
    }

    /** Finalizes each input whose signatures are enough for its script; gives whether every input is final. */
    fun finalize(): Boolean {
        for (input in inputs) {
            if (input.finalWitness != null) continue
            val script = input.utxoScript?.let { Script.parse(it) } ?: continue
            // Only P2WPKH and P2WSH multisig inputs are finalized here. The library finalizes any
            // script its descriptors support.
            val witness = when {
                ScriptPattern.isP2WPKH(script) -> input.partialSigs.entries.firstOrNull { (key, _) ->
                    ECKey.fromPublicOnly(Hex.decode(key)).pubKeyHash.contentEquals(ScriptPattern.extractHashFromP2WH(script))
                }?.let { (key, sig) -> TransactionWitness.of(sig, Hex.decode(key)) }
                ScriptPattern.isP2WSH(script) && input.witnessScript != null -> {
                    val multisig = Script.parse(input.witnessScript)
                    if (!ScriptPattern.isSentToMultisig(multisig)) null else {
                        val threshold = Script.decodeFromOpN(multisig.chunks()[0].opcode)
                        val sigs = multisig.pubKeys.mapNotNull { input.partialSigs[Hex.toHexString(it.pubKey)] }
                        if (sigs.size < threshold) null else TransactionWitness.of(listOf(ByteArray(0)) + sigs.take(threshold) + listOf(input.witnessScript!!))
                    }
                }
                else -> null
            } ?: continue
            input.finalWitness = witness
            input.partialSigs.clear()
            input.origins.clear()
            input.witnessScript = null
        }
        return inputs.all { it.finalWitness != null }
    }

    /** The transaction with each final witness in place. */
    fun extractTx(): Transaction {
        val signed = Transaction.read(ByteBuffer.wrap(tx.serialize()))
        inputs.forEachIndexed { i, input -> input.finalWitness?.let { signed.replaceInput(i, signed.getInput(i.toLong()).withWitness(it)) } }
        return signed
    }

    companion object {
        private val MAGIC = Hex.decode("70736274ff")

        private fun txOut(value: Long, script: ByteArray) =
            ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array() + VarInt.of(script.size.toLong()).serialize() + script

        fun parse(base64: String): Psbt {
            val bytes = try {
                java.util.Base64.getDecoder().decode(base64.trim())
            } catch (e: IllegalArgumentException) {
                throw BdkException.Psbt("invalid base64")
            }
            if (bytes.size < 5 || !bytes.copyOf(5).contentEquals(MAGIC)) throw BdkException.Psbt("invalid magic")
            val buf = ByteBuffer.wrap(bytes, 5, bytes.size - 5)
            try {
                // Duplicate keys within a map are accepted, and the later value wins. BIP 174
                // treats a duplicate key as invalid, and the library's parser rejects it.
                fun map(): List<Pair<ByteArray, ByteArray>> = generateSequence {
                    val keyLength = VarInt.read(buf).intValue()
                    if (keyLength == 0) null else ByteArray(keyLength).also { buf.get(it) } to ByteArray(VarInt.read(buf).intValue()).also { buf.get(it) }
                }.toList()
                val global = map()
                val unsigned = global.firstOrNull { it.first.contentEquals(byteArrayOf(0)) } ?: throw BdkException.Psbt("no unsigned transaction")
                val tx = Transaction.read(ByteBuffer.wrap(unsigned.second))
                if (tx.inputs.any { it.scriptBytes.isNotEmpty() || it.hasWitness() }) throw BdkException.Psbt("unsigned transaction has signatures")
                val inputs = tx.inputs.map {
                    PsbtInput().apply {
                        for ((key, value) in map()) when (key[0].toInt()) {
                            1 -> ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).let { v ->
                                utxoValue = v.getLong()
                                utxoScript = ByteArray(VarInt.read(v).intValue()).also { s -> v.get(s) }
                            }
                            2 -> partialSigs[Hex.toHexString(key, 1, key.size - 1)] = value
                            5 -> witnessScript = value
                            6 -> origins[Hex.toHexString(key, 1, key.size - 1)] = KeyOrigin.read(value)
                            8 -> finalWitness = TransactionWitness.read(ByteBuffer.wrap(value))
                            else -> unknown.add(key to value)
                        }
                    }
                }
                val outputs = tx.outputs.map { map() }
                if (buf.hasRemaining()) throw BdkException.Psbt("trailing data")
                return Psbt(tx, global.filter { it !== unsigned }, inputs, outputs)
            } catch (e: RuntimeException) {
                if (e is BdkException) throw e
                throw BdkException.Psbt("malformed: ${e.message}")
            }
        }

        /** Throws unless input [index] of [tx] carries valid signatures for the output (value, script) that it spends. */
        fun verifyInput(tx: Transaction, index: Int, value: Long, script: ByteArray) {
            val witness = tx.getInput(index.toLong()).witness
            val pubKeyScript = Script.parse(script)
            if (!ScriptPattern.isP2WSH(pubKeyScript)) {
                pubKeyScript.correctlySpends(tx, index, witness, Coin.valueOf(value), pubKeyScript, Script.ALL_VERIFY_FLAGS)
                return
            }
            val pushes = List(witness.pushCount) { witness.getPush(it) }
            val witnessScript = pushes.lastOrNull() ?: throw IllegalArgumentException("no witness")
            require(Sha256Hash.hash(witnessScript).contentEquals(ScriptPattern.extractHashFromP2WH(pubKeyScript))) { "witness script mismatch" }
            val multisig = Script.parse(witnessScript)
            require(ScriptPattern.isSentToMultisig(multisig)) { "unsupported witness script" }
            // The first push, the multisig dummy, is skipped without any check. Under BIP 147,
            // consensus requires it to be empty in a witness spend.
            val sigs = pushes.subList(1, pushes.size - 1)
            require(sigs.size == Script.decodeFromOpN(multisig.chunks()[0].opcode)) { "wrong signature count" }
            // As OP_CHECKMULTISIG: each signature matches a later key than the one before it.
            val keys = multisig.pubKeys.iterator()
            for (sig in sigs) {
                val decoded = TransactionSignature.decodeFromBitcoin(sig, true, false)
                val hash = tx.hashForWitnessSignature(index, witnessScript, Coin.valueOf(value), decoded.sigHashMode(), decoded.anyoneCanPay())
                while (true) {
                    require(keys.hasNext()) { "invalid signature" }
                    if (keys.next().verify(hash, decoded)) break
                }
            }
        }
    }
}

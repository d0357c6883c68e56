// Stands in for the wallet library's own bitcoin encodings: addresses, and output descriptors (wpkh(KEY) and
// wsh(sortedmulti(k,KEY,...)) with key origins and /0/* paths, their checksum, their keys' network and the scripts
// and addresses they derive), over bitcoinj's addresses and BIP 32 keys.
package org.pelrador

import org.bitcoinj.base.AddressParser
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.base.SegwitAddress
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.ECKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.script.Script
import org.bitcoinj.script.ScriptBuilder
import java.util.concurrent.ConcurrentHashMap

internal object BitcoinCodec {
    fun bitcoinj(network: Network): BitcoinNetwork = when (network) {
        Network.BITCOIN -> BitcoinNetwork.MAINNET
        Network.TESTNET -> BitcoinNetwork.TESTNET
        Network.SIGNET -> BitcoinNetwork.SIGNET
        Network.REGTEST -> BitcoinNetwork.REGTEST
    }

    /** A parsed address: its output script and the networks it may be used on. */
    class ParsedAddress(val text: String, val script: ByteArray, val networks: Set<Network>)

    fun parseAddress(text: String): ParsedAddress {
        var error: Exception? = null
        val parsed = Network.values().associateWith {
            try {
                AddressParser.getDefault(bitcoinj(it)).parseAddress(text)
            } catch (e: Exception) {
                error = e
                null
            }
        }.filterValues { it != null }
        val address = parsed.values.firstOrNull() ?: throw BdkException.Address(error?.message ?: "invalid address")
        return ParsedAddress(address.toString(), ScriptBuilder.createOutputScript(address).program(), parsed.keys)
    }

    private const val DESC_INPUT = "0123456789()[],'/*abcdefgh@:\$%{}IJKLMNOPQRSTUVWXYZ&+-.;<=>?!^_|~ijklmnopqrstuvwxyzABCDEFGH`#\"\\ "
    private const val DESC_CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

    private fun descPolymod(c0: Long, value: Int): Long {
        val top = c0 ushr 35
        var c = ((c0 and 0x7ffffffffL) shl 5) xor value.toLong()
        val gen = longArrayOf(0xf5dee51989L, 0xa9fdca3312L, 0x1bab10e32dL, 0x3706b1677aL, 0x644d626ffdL)
        for (i in 0 until 5) if ((top ushr i) and 1L == 1L) c = c xor gen[i]
        return c
    }

    /** The 8-character checksum of a descriptor's text. */
    fun descriptorChecksum(desc: String): String {
        var c = 1L
        var cls = 0
        var clsCount = 0
        for (ch in desc) {
            val pos = DESC_INPUT.indexOf(ch)
            if (pos < 0) throw BdkException.Descriptor("invalid descriptor character")
            c = descPolymod(c, pos and 31)
            cls = cls * 3 + (pos ushr 5)
            if (++clsCount == 3) {
                c = descPolymod(c, cls)
                cls = 0
                clsCount = 0
            }
        }
        if (clsCount > 0) c = descPolymod(c, cls)
        repeat(8) { c = descPolymod(c, 0) }
        c = c xor 1
        return String(CharArray(8) { DESC_CHARSET[((c ushr (5 * (7 - it))) and 31).toInt()] })
    }

    /** Steps of a path such as /84'/0'/0' (hardened ones carry bit 31). */
    fun parsePath(text: String): List<Int> = text.split('/').filter { it.isNotEmpty() }.map {
        val hardened = it.endsWith("'") || it.endsWith("h") || it.endsWith("H")
        val n = it.trimEnd('\'', 'h', 'H').toIntOrNull()?.takeIf { n -> n >= 0 } ?: throw BdkException.Descriptor("invalid path step $it")
        if (hardened) n or ChildNumber.HARDENED_BIT else n
    }

    fun derive(key: DeterministicKey, path: List<Int>): DeterministicKey = path.fold(key) { k, step ->
        if (step < 0 && !k.hasPrivKey()) throw BdkException.Descriptor("hardened step from a public key")
        HDKeyDerivation.deriveChildKey(k, ChildNumber(step))
    }
}

/** One key of a descriptor: its origin, the extended key, the steps after it, and whether it ends in a wildcard step. */
internal class DescriptorKey(val origin: KeyOrigin, val key: DeterministicKey, val steps: List<Int>, val wildcard: Boolean) {
    private val parent by lazy { BitcoinCodec.derive(key, steps) }

    fun at(index: Int): DeterministicKey = if (wildcard) BitcoinCodec.derive(parent, listOf(index)) else parent

    fun originAt(index: Int) = KeyOrigin(origin.fingerprint, origin.path + steps + if (wildcard) listOf(index) else emptyList())

    companion object {
        private val KEY = Regex("(?:\\[([0-9a-fA-F]{8})((?:/\\d+['hH]?)*)])?([1-9A-HJ-NP-Za-km-z]+)((?:/\\d+['hH]?)*)(/\\*)?")

        fun parse(text: String, network: Network): DescriptorKey {
            val match = KEY.matchEntire(text) ?: throw BdkException.Descriptor("invalid key: $text")
            val (fingerprint, originPath, encoded, steps, wildcard) = match.destructured
            val key = try {
                DeterministicKey.deserializeB58(encoded, BitcoinCodec.bitcoinj(network))
            } catch (e: IllegalArgumentException) {
                throw BdkException.Descriptor("key ${encoded.take(8)}... is not an extended key of $network: ${e.message}")
            }
            val origin = if (fingerprint.isEmpty()) KeyOrigin(key.fingerprint, emptyList())
            else KeyOrigin(java.lang.Long.parseLong(fingerprint, 16).toInt(), BitcoinCodec.parsePath(originPath))
            return DescriptorKey(origin, key, BitcoinCodec.parsePath(steps), wildcard.isNotEmpty()).also { it.at(0) }
        }
    }
}

/** A parsed descriptor: wpkh of one key (threshold null), or wsh of a k-of-n multisig, sorted or in key order. */
internal class OutputDescriptor(val network: Network, val threshold: Int?, val sorted: Boolean, val keys: List<DescriptorKey>) {
    private val scripts = ConcurrentHashMap<Int, ByteArray>()

    /** The keys at index with their origins, in the script's order. */
    fun keysAt(index: Int): List<Pair<ECKey, KeyOrigin>> = keys.map { it.at(index) to it.originAt(index) }
        .let { list -> if (sorted) list.sortedWith { a, b -> ECKey.PUBKEY_COMPARATOR.compare(a.first, b.first) } else list }

    fun witnessScript(index: Int): ByteArray? = threshold?.let { ScriptBuilder.createMultiSigOutputScript(it, keysAt(index).map { k -> k.first }).program() }

    fun scriptPubKey(index: Int): ByteArray = scripts.getOrPut(index) {
        val script: Script = witnessScript(index)?.let { ScriptBuilder.createP2WSHOutputScript(Sha256Hash.hash(it)) }
            ?: ScriptBuilder.createP2WPKHOutputScript(keys[0].at(index))
        script.program()
    }

    fun address(index: Int): String = SegwitAddress.fromProgram(BitcoinCodec.bitcoinj(network), 0, Script.parse(scriptPubKey(index)).let {
        org.bitcoinj.script.ScriptPattern.extractHashFromP2WH(it)
    }).toString()

    companion object {
        /** Checks a descriptor's checksum, form and keys (extended keys of network) and parses it. */
        fun parse(text: String, network: Network): OutputDescriptor {
            val body = text.substringBefore('#')
            if (text.contains('#') && BitcoinCodec.descriptorChecksum(body) != text.substringAfter('#')) {
                throw BdkException.Descriptor("invalid checksum")
            }
            // Only wpkh(KEY) and wsh(multi or sortedmulti) parse here. The library also accepts
            // other forms, such as pkh, sh-wrapped and tr, which this stub reports as unsupported.
            Regex("wpkh\\(([^(),]+)\\)").matchEntire(body)?.let {
                return OutputDescriptor(network, null, false, listOf(DescriptorKey.parse(it.groupValues[1], network)))
            }
            val multi = Regex("wsh\\((sorted)?multi\\((\\d+),([^()]+)\\)\\)").matchEntire(body)
                ?: throw BdkException.Descriptor("unsupported descriptor: $body")
            val keys = multi.groupValues[3].split(',').map { DescriptorKey.parse(it, network) }
            val threshold = multi.groupValues[2].toInt()
            if (threshold < 1 || threshold > keys.size || keys.size > 20) throw BdkException.Descriptor("invalid threshold $threshold of ${keys.size}")
            return OutputDescriptor(network, threshold, multi.groupValues[1].isNotEmpty(), keys)
        }
    }
}

// Stands in for the on-chain wallet library's own bitcoin encodings (addresses, descriptors, PSBTs, transactions),
// written from what the bindings ask of it; hashing comes from the served BouncyCastle jar.
package org.pelrador

import org.bouncycastle.crypto.digests.RIPEMD160Digest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.util.encoders.Hex
import java.io.ByteArrayInputStream
import java.math.BigInteger

internal object BitcoinCodec {
    fun sha256(data: ByteArray): ByteArray = SHA256Digest().run {
        update(data, 0, data.size)
        ByteArray(32).also { doFinal(it, 0) }
    }

    fun hash160(data: ByteArray): ByteArray = RIPEMD160Digest().run {
        val h = sha256(data)
        update(h, 0, h.size)
        ByteArray(20).also { doFinal(it, 0) }
    }

    fun sha256d(data: ByteArray) = sha256(sha256(data))

    /** A parsed address: its output script and the networks it may be used on. */
    class ParsedAddress(val text: String, val script: ByteArray, val networks: Set<Network>)

    private val TEST_NETWORKS = setOf(Network.TESTNET, Network.SIGNET, Network.REGTEST)
    private const val B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"
    private const val B32 = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

    fun base58CheckDecode(text: String): ByteArray {
        var n = BigInteger.ZERO
        for (c in text) {
            val digit = B58.indexOf(c)
            if (digit < 0) throw BdkException.Address("invalid base58 character")
            n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit.toLong()))
        }
        val body = n.toByteArray().let { if (it.size > 1 && it[0].toInt() == 0) it.copyOfRange(1, it.size) else it }
        val bytes = ByteArray(text.takeWhile { it == '1' }.length) + (if (n.signum() == 0) ByteArray(0) else body)
        if (bytes.size < 5) throw BdkException.Address("base58 data too short")
        val payload = bytes.copyOfRange(0, bytes.size - 4)
        if (!sha256d(payload).copyOfRange(0, 4).contentEquals(bytes.copyOfRange(bytes.size - 4, bytes.size))) {
            throw BdkException.Address("base58 checksum mismatch")
        }
        return payload
    }

    private fun polymod(values: IntArray): Int {
        val gen = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
        var chk = 1
        for (v in values) {
            val top = chk ushr 25
            chk = ((chk and 0x1ffffff) shl 5) xor v
            for (i in 0 until 5) if ((top ushr i) and 1 == 1) chk = chk xor gen[i]
        }
        return chk
    }

    private fun convertBits(data: IntArray, from: Int, to: Int, pad: Boolean): ByteArray {
        var acc = 0
        var bits = 0
        val out = ArrayList<Byte>()
        for (v in data) {
            acc = (acc shl from) or v
            bits += from
            while (bits >= to) {
                bits -= to
                out.add(((acc ushr bits) and ((1 shl to) - 1)).toByte())
            }
        }
        if (pad && bits > 0) out.add(((acc shl (to - bits)) and ((1 shl to) - 1)).toByte())
        else if (!pad && (bits >= from || ((acc shl (to - bits)) and ((1 shl to) - 1)) != 0)) throw BdkException.Address("invalid padding")
        return out.toByteArray()
    }

    fun parseAddress(text: String): ParsedAddress {
        val pos = text.lastIndexOf('1')
        val hrp = if (pos > 0) text.substring(0, pos).lowercase() else ""
        if (hrp == "bc" || hrp == "tb" || hrp == "bcrt") return parseSegwit(text, hrp, pos)
        val payload = base58CheckDecode(text)
        if (payload.size != 21) throw BdkException.Address("invalid base58 payload length")
        val hash = payload.copyOfRange(1, 21)
        val (script, networks) = when (payload[0].toInt() and 0xff) {
            0x00 -> p2pkh(hash) to setOf(Network.BITCOIN)
            0x05 -> p2sh(hash) to setOf(Network.BITCOIN)
            0x6f -> p2pkh(hash) to TEST_NETWORKS
            0xc4 -> p2sh(hash) to TEST_NETWORKS
            else -> throw BdkException.Address("unknown address version")
        }
        return ParsedAddress(text, script, networks)
    }

    private fun parseSegwit(text: String, hrp: String, pos: Int): ParsedAddress {
        if (text != text.lowercase() && text != text.uppercase()) throw BdkException.Address("mixed case")
        val lower = text.lowercase()
        val data = IntArray(lower.length - pos - 1) { B32.indexOf(lower[pos + 1 + it]) }
        if (data.size < 7 || data.any { it < 0 }) throw BdkException.Address("invalid bech32 data")
        val expanded = hrp.map { it.code ushr 5 } + 0 + hrp.map { it.code and 31 }
        val check = polymod((expanded + data.toList()).toIntArray())
        val version = data[0]
        if (check != (if (version == 0) 1 else 0x2bc830a3)) throw BdkException.Address("bech32 checksum mismatch")
        val program = convertBits(data.copyOfRange(1, data.size - 6), 5, 8, false)
        if (version > 16 || program.size !in 2..40 || (version == 0 && program.size != 20 && program.size != 32)) {
            throw BdkException.Address("invalid witness program")
        }
        val networks = when (hrp) {
            "bc" -> setOf(Network.BITCOIN)
            "tb" -> setOf(Network.TESTNET, Network.SIGNET)
            else -> setOf(Network.REGTEST)
        }
        val script = byteArrayOf((if (version == 0) 0 else 0x50 + version).toByte(), program.size.toByte()) + program
        return ParsedAddress(lower, script, networks)
    }

    /** The bech32 (version 0) text of a witness program on network. */
    fun segwitAddress(program: ByteArray, network: Network): String {
        val hrp = when (network) {
            Network.BITCOIN -> "bc"
            Network.REGTEST -> "bcrt"
            else -> "tb"
        }
        val data = intArrayOf(0) + convertBits(IntArray(program.size) { program[it].toInt() and 0xff }, 8, 5, true).map { it.toInt() }
        val expanded = hrp.map { it.code ushr 5 } + 0 + hrp.map { it.code and 31 }
        val mod = polymod((expanded + data.toList() + List(6) { 0 }).toIntArray()) xor 1
        val checksum = IntArray(6) { (mod ushr (5 * (5 - it))) and 31 }
        return hrp + "1" + (data + checksum).joinToString("") { B32[it].toString() }
    }

    private fun p2pkh(hash: ByteArray) = byteArrayOf(0x76, 0xa9.toByte(), 0x14) + hash + byteArrayOf(0x88.toByte(), 0xac.toByte())

    private fun p2sh(hash: ByteArray) = byteArrayOf(0xa9.toByte(), 0x14) + hash + byteArrayOf(0x87.toByte())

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

    private val KEY = Regex("[xt]pub[1-9A-HJ-NP-Za-km-z]{100,112}")

    /** Checks a descriptor's checksum, script form and that its extended keys belong to network; gives it without checksum. */
    fun checkDescriptor(text: String, network: Network): String {
        val body = text.substringBefore('#')
        if (text.contains('#') && descriptorChecksum(body) != text.substringAfter('#')) {
            throw BdkException.Descriptor("invalid checksum")
        }
        if (!Regex("(wpkh|wsh|sh|pkh|tr)\\(.+\\)").matches(body) || body.count { it == '(' } != body.count { it == ')' }) {
            throw BdkException.Descriptor("unsupported descriptor: $body")
        }
        for (key in KEY.findAll(body)) {
            val version = base58CheckDecode(key.value).copyOfRange(0, 4)
            val mainnet = Hex.toHexString(version) == "0488b21e"
            if (mainnet != (network == Network.BITCOIN)) throw BdkException.Descriptor("key ${key.value.take(8)}... is for another network")
        }
        return body
    }

    /** A transaction with its outputs, read from its serialized bytes (no witness). */
    class Tx(val bytes: ByteArray, val outputs: List<Pair<Long, ByteArray>>) {
        val txid: String get() = Hex.toHexString(sha256d(bytes).reversedArray())
    }

    private fun ByteArrayInputStream.exact(n: Int): ByteArray =
        ByteArray(n).also { if (read(it, 0, n) != n) throw BdkException.Psbt("unexpected end of data") }

    private fun ByteArrayInputStream.le(n: Int): Long = exact(n).foldIndexed(0L) { i, acc, b -> acc or ((b.toLong() and 0xff) shl (8 * i)) }

    private fun ByteArrayInputStream.compactSize(): Int = when (val first = read()) {
        -1 -> throw BdkException.Psbt("unexpected end of data")
        0xfd -> le(2).toInt()
        0xfe -> le(4).toInt()
        0xff -> throw BdkException.Psbt("size too large")
        else -> first
    }

    fun parseTx(bytes: ByteArray): Tx {
        val input = ByteArrayInputStream(bytes)
        input.le(4)
        repeat(input.compactSize()) {
            input.exact(36)
            input.exact(input.compactSize())
            input.le(4)
        }
        val outputs = List(input.compactSize()) { input.le(8) to input.exact(input.compactSize()) }
        input.le(4)
        if (input.available() != 0) throw BdkException.Psbt("trailing transaction data")
        return Tx(bytes, outputs)
    }

    /** Reads a PSBT's global map and gives its unsigned transaction. */
    fun parsePsbt(base64: String): Tx {
        val bytes = try {
            java.util.Base64.getDecoder().decode(base64.trim())
        } catch (e: IllegalArgumentException) {
            throw BdkException.Psbt("invalid base64")
        }
        if (bytes.size < 5 || Hex.toHexString(bytes, 0, 5) != "70736274ff") throw BdkException.Psbt("invalid magic")
        val input = ByteArrayInputStream(bytes, 5, bytes.size - 5)
        var tx: Tx? = null
        while (true) {
            val keyLength = input.compactSize()
            if (keyLength == 0) break
            val key = input.exact(keyLength)
            val value = input.exact(input.compactSize())
            if (keyLength == 1 && key[0].toInt() == 0) tx = parseTx(value)
        }
        return tx ?: throw BdkException.Psbt("no unsigned transaction")
    }
}

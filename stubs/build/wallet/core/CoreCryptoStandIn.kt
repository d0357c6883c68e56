// Stands in for the wallet core native library's crypto and invoice functions (HKDF, secp256k1 keys,
// signatures and shared secrets, XChaCha20-Poly1305, WSM signature checks, lightning invoices with their
// payee from the signature), doing the work with BouncyCastle, Tink and bitcoinj.
package build.wallet.core

import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20Poly1305
import com.sun.jna.Pointer
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.crypto.ECKey
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.signers.ECDSASigner
import org.bouncycastle.crypto.signers.HMacDSAKCalculator
import org.bouncycastle.util.encoders.Hex
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.MessageDigest

internal fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

/** secp256k1 keys, compact (r || s) ECDSA signatures over SHA-256 of the message, and ECDH. */
internal object Secp {
    private val curve = CustomNamedCurves.getByName("secp256k1")
    private val domain = ECDomainParameters(curve.curve, curve.g, curve.n, curve.h)

    /** The secret as a scalar, or null when it is not 32 bytes in 1..n-1. */
    fun scalar(secret: ByteArray): BigInteger? =
        BigInteger(1, secret).takeIf { secret.size == 32 && it.signum() > 0 && it < domain.n }

    fun publicKey(d: BigInteger): ByteArray = domain.g.multiply(d).normalize().getEncoded(true)

    fun sign(d: BigInteger, message: ByteArray): ByteArray {
        val signer = ECDSASigner(HMacDSAKCalculator(SHA256Digest()))
        signer.init(true, ECPrivateKeyParameters(d, domain))
        val (r, s) = signer.generateSignature(sha256(message))
        val lowS = if (s > domain.n.shiftRight(1)) domain.n - s else s
        return fixed32(r) + fixed32(lowS)
    }

    fun verify(publicKey: ByteArray, message: ByteArray, signature: ByteArray): Boolean {
        val signer = ECDSASigner()
        signer.init(false, ECPublicKeyParameters(domain.curve.decodePoint(publicKey), domain))
        return signature.size == 64 &&
            signer.verifySignature(sha256(message), BigInteger(1, signature.copyOf(32)), BigInteger(1, signature.copyOfRange(32, 64)))
    }

    fun sharedSecret(publicKey: ByteArray, d: BigInteger): ByteArray =
        sha256(domain.curve.decodePoint(publicKey).multiply(d).normalize().getEncoded(true))

    /** The public key inside a DER SubjectPublicKeyInfo. */
    fun fromDer(der: ByteArray): ByteArray = SubjectPublicKeyInfo.getInstance(der).publicKeyData.bytes

    private fun fixed32(n: BigInteger) = n.toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }
}

private class HkdfKey(val salt: ByteArray, val ikm: ByteArray)

fun _UniFFILib.uniffi_core_fn_constructor_hkdf_new(salt: RustBuffer.ByValue, ikm: RustBuffer.ByValue, status: RustCallStatus): Pointer =
    newObject(HkdfKey(FfiConverterByteArray.lift(salt), FfiConverterByteArray.lift(ikm)))

fun _UniFFILib.uniffi_core_fn_method_hkdf_expand(ptr: Pointer, info: RustBuffer.ByValue, len: Int, status: RustCallStatus) =
    status.guard(RustBuffer.ByValue()) {
        val key = objectAt<HkdfKey>(ptr)
        val infoBytes = FfiConverterByteArray.lift(info)
        if (len !in 0..255 * 32) throw CoreError(1, "cannot expand to $len bytes")
        val out = ByteArray(len)
        HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(key.ikm, key.salt, infoBytes)) }.generateBytes(out, 0, len)
        FfiConverterByteArray.lower(out)
    }

fun _UniFFILib.uniffi_core_fn_constructor_secretkey_new(secretBytes: RustBuffer.ByValue, status: RustCallStatus): Pointer =
    status.guard(NO_OBJECT) {
        val bytes = FfiConverterSequenceUByte.lift(secretBytes).map { it.toByte() }.toByteArray()
        newObject(Secp.scalar(bytes) ?: throw CoreError(1, "secret key must be 32 bytes within the curve order"))
    }

fun _UniFFILib.uniffi_core_fn_method_secretkey_as_public(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue =
    FfiConverterString.lower(Hex.toHexString(Secp.publicKey(objectAt(ptr))))

fun _UniFFILib.uniffi_core_fn_method_secretkey_sign_message(ptr: Pointer, message: RustBuffer.ByValue, status: RustCallStatus) =
    FfiConverterString.lower(
        Hex.toHexString(Secp.sign(objectAt(ptr), FfiConverterSequenceUByte.lift(message).map { it.toByte() }.toByteArray())),
    )

private class SharedSecret(val bytes: ByteArray)

fun _UniFFILib.uniffi_core_fn_constructor_secp256k1sharedsecret_new(point: RustBuffer.ByValue, scalar: Pointer, status: RustCallStatus): Pointer =
    status.guard(NO_OBJECT) { newObject(SharedSecret(Secp.sharedSecret(Hex.decode(FfiConverterString.lift(point)), objectAt(scalar)))) }

fun _UniFFILib.uniffi_core_fn_method_secp256k1sharedsecret_secret_bytes(ptr: Pointer, status: RustCallStatus) =
    FfiConverterByteArray.lower(objectAt<SharedSecret>(ptr).bytes)

fun _UniFFILib.uniffi_core_fn_constructor_xchacha20poly1305_new(key: RustBuffer.ByValue, status: RustCallStatus): Pointer =
    status.guard(NO_OBJECT) {
        try {
            newObject(InsecureNonceXChaCha20Poly1305(FfiConverterByteArray.lift(key)))
        } catch (e: GeneralSecurityException) {
            throw CoreError(1, e.message ?: "invalid key")
        }
    }

private fun aead(status: RustCallStatus, errorTag: Int, block: () -> ByteArray) = status.guard(RustBuffer.ByValue()) {
    try {
        FfiConverterByteArray.lower(block())
    } catch (e: GeneralSecurityException) {
        throw CoreError(errorTag, e.message ?: "XChaCha20-Poly1305 failed")
    }
}

fun _UniFFILib.uniffi_core_fn_method_xchacha20poly1305_encrypt(
    ptr: Pointer, nonce: RustBuffer.ByValue, plaintext: RustBuffer.ByValue, aad: RustBuffer.ByValue, status: RustCallStatus,
) = aead(status, 2) {
    objectAt<InsecureNonceXChaCha20Poly1305>(ptr)
        .encrypt(FfiConverterByteArray.lift(nonce), FfiConverterByteArray.lift(plaintext), FfiConverterByteArray.lift(aad))
}

fun _UniFFILib.uniffi_core_fn_method_xchacha20poly1305_decrypt(
    ptr: Pointer, nonce: RustBuffer.ByValue, ciphertext: RustBuffer.ByValue, aad: RustBuffer.ByValue, status: RustCallStatus,
) = aead(status, 3) {
    objectAt<InsecureNonceXChaCha20Poly1305>(ptr)
        .decrypt(FfiConverterByteArray.lift(nonce), FfiConverterByteArray.lift(ciphertext), FfiConverterByteArray.lift(aad))
}

private const val BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

private fun base58Decode(text: String): ByteArray {
    var n = BigInteger.ZERO
    for (c in text) {
        val digit = BASE58.indexOf(c)
        if (digit < 0) throw CoreError(3, "invalid base58 character '$c'")
        n = n * BigInteger.valueOf(58) + BigInteger.valueOf(digit.toLong())
    }
    val body = if (n.signum() == 0) ByteArray(0) else n.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }
    return ByteArray(text.takeWhile { it == '1' }.length) + body
}

private fun hexDecode(text: String): ByteArray = try {
    Hex.decodeStrict(text)
} catch (e: Exception) {
    throw CoreError(4, "invalid hex: ${e.message}")
}

fun _UniFFILib.uniffi_core_fn_constructor_wsmintegrityverifier_new(pubkey: RustBuffer.ByValue, status: RustCallStatus): Pointer =
    newObject(FfiConverterString.lift(pubkey))

fun _UniFFILib.uniffi_core_fn_method_wsmintegrityverifier_verify(
    ptr: Pointer, base58Message: RustBuffer.ByValue, signature: RustBuffer.ByValue, status: RustCallStatus,
): Byte = status.guard(0) {
    val message = base58Decode(FfiConverterString.lift(base58Message))
    val sig = hexDecode(FfiConverterString.lift(signature))
    val key = hexDecode(objectAt(ptr))
    if (sig.size != 64) throw CoreError(1, "signature must be 64 bytes, got ${sig.size}")
    val verified = try {
        Secp.verify(key, message, sig)
    } catch (e: IllegalArgumentException) {
        throw CoreError(2, "malformed public key: ${e.message}")
    }
    FfiConverterBoolean.lower(verified)
}

private const val BECH32 = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

private class ParsedInvoice(val amountMsat: ULong?, val paymentHash: String, val payee: String?, val expiresAt: Long)

private fun bech32Checksum(values: List<Int>): Int {
    val generator = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
    var chk = 1
    for (v in values) {
        val top = chk ushr 25
        chk = ((chk and 0x1ffffff) shl 5) xor v
        for (i in 0 until 5) if ((top shr i) and 1 == 1) chk = chk xor generator[i]
    }
    return chk
}

/** 5-bit groups to bytes: the bits left at the end are dropped, or with [pad] filled with zeros to a byte. */
private fun groupsToBytes(groups: List<Int>, pad: Boolean = false): ByteArray {
    val out = ByteArrayOutputStream()
    var acc = 0
    var bits = 0
    for (g in groups) {
        acc = ((acc shl 5) or g) and 0xfff
        bits += 5
        if (bits >= 8) {
            bits -= 8
            out.write((acc shr bits) and 0xff)
        }
    }
    if (pad && bits > 0) out.write((acc shl (8 - bits)) and 0xff)
    return out.toByteArray()
}

private fun groupsToLong(groups: List<Int>) = groups.fold(0L) { acc, g -> (acc shl 5) or g.toLong() }

/**
 * Reads a BOLT 11 invoice: amount from the prefix, then timestamp and the p, n and x fields. The signature
 * (r, s and the recovery id, over SHA-256 of the prefix and the data before it) must be the payee's: the
 * key in the n field, else the key recovered from it.
 */
private fun parseInvoice(text: String): ParsedInvoice {
    // Mixed-case text is lowercased and accepted here, whereas BIP 173 bech32, which BOLT 11
    // invoices use, requires a decoder to reject a string that mixes upper and lower case.
    val s = text.trim().lowercase()
    val sep = s.lastIndexOf('1')
    if (!s.startsWith("ln") || sep < 0) throw CoreError(1, "not a lightning invoice")
    val hrp = s.substring(0, sep)
    val values = s.substring(sep + 1).map { c -> BECH32.indexOf(c).also { if (it < 0) throw CoreError(1, "invalid character '$c'") } }
    if (bech32Checksum(hrp.map { it.code shr 5 } + 0 + hrp.map { it.code and 31 } + values) != 1) {
        throw CoreError(1, "invalid checksum")
    }
    val data = values.dropLast(6)
    if (data.size < 7 + 104) throw CoreError(1, "invoice is too short")
    val amount = Regex("^ln[a-z]+?(\\d*)([munp]?)$").find(hrp) ?: throw CoreError(1, "invalid prefix $hrp")
    val (digits, multiplier) = amount.destructured
    // With the p multiplier the amount is divided by 10 and any remainder is dropped, so "25p"
    // gives 2 msat, whereas BOLT 11 requires a reader to fail an invoice whose p amount does not
    // end in 0.
    val amountMsat = digits.takeIf { it.isNotEmpty() }?.toULong()?.let {
        when (multiplier) {
            "m" -> it * 100_000_000u
            "u" -> it * 100_000u
            "n" -> it * 100u
            "p" -> it / 10u
            else -> it * 100_000_000_000u
        }
    }
    var hash: String? = null
    var payee: String? = null
    var expiry = 3600L
    var i = 7
    while (i < data.size - 104) {
        if (i + 3 > data.size - 104) throw CoreError(1, "truncated field")
        val len = data[i + 1] * 32 + data[i + 2]
        if (i + 3 + len > data.size - 104) throw CoreError(1, "truncated field")
        val field = data.subList(i + 3, i + 3 + len)
        when (BECH32[data[i]]) {
            'p' -> if (len == 52) hash = Hex.toHexString(groupsToBytes(field))
            'n' -> if (len == 53) payee = Hex.toHexString(groupsToBytes(field))
            'x' -> expiry = groupsToLong(field)
        }
        i += 3 + len
    }
    val signed = Sha256Hash.of(hrp.toByteArray() + groupsToBytes(data.dropLast(104), pad = true))
    val signature = groupsToBytes(data.takeLast(104))
    val rs = ECKey.ECDSASignature(BigInteger(1, signature.copyOf(32)), BigInteger(1, signature.copyOfRange(32, 64)))
    val signer = try {
        payee?.let { key -> Hex.decode(key).takeIf { ECKey.verify(signed.bytes, rs, it) } }
            ?: if (payee == null && signature[64] in 0..3) ECKey.recoverFromSignature(signature[64].toInt(), rs, signed, true)?.pubKey else null
    } catch (e: IllegalArgumentException) {
        null
    } ?: throw CoreError(1, "invalid signature")
    return ParsedInvoice(amountMsat, hash ?: throw CoreError(2, "invoice has no payment hash"), Hex.toHexString(signer),
        groupsToLong(data.take(7)) + expiry)
}

fun _UniFFILib.uniffi_core_fn_constructor_invoice_new(invoiceString: RustBuffer.ByValue, status: RustCallStatus): Pointer =
    status.guard(NO_OBJECT) { newObject(parseInvoice(FfiConverterString.lift(invoiceString))) }

fun _UniFFILib.uniffi_core_fn_method_invoice_amount_msat(ptr: Pointer, status: RustCallStatus) =
    FfiConverterOptionalULong.lower(objectAt<ParsedInvoice>(ptr).amountMsat)

fun _UniFFILib.uniffi_core_fn_method_invoice_is_expired(ptr: Pointer, status: RustCallStatus) =
    FfiConverterBoolean.lower(System.currentTimeMillis() / 1000 > objectAt<ParsedInvoice>(ptr).expiresAt)

fun _UniFFILib.uniffi_core_fn_method_invoice_payee_pubkey(ptr: Pointer, status: RustCallStatus) =
    FfiConverterOptionalTypePublicKey.lower(objectAt<ParsedInvoice>(ptr).payee)

fun _UniFFILib.uniffi_core_fn_method_invoice_payment_hash(ptr: Pointer, status: RustCallStatus) =
    FfiConverterString.lower(objectAt<ParsedInvoice>(ptr).paymentHash)

// Stands in for the wallet core native library's SPAKE2 (Spake2Context): a real SPAKE2 over P-256 with BouncyCastle,
// HKDF-SHA256 for the four keys and HMAC-SHA256 key-confirmation messages.
package build.wallet.core

import com.sun.jna.Pointer
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.math.ec.ECPoint
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** P-256 with the two SPAKE2 points M and N, each hashed onto the curve so that no one knows its discrete log. */
private object Spake2Group {
    private val params = CustomNamedCurves.getByName("secp256r1")
    val g: ECPoint = params.g
    val n: BigInteger = params.n
    val m = hashToPoint("SPAKE2 point M")
    val nPoint = hashToPoint("SPAKE2 point N")

    private fun hashToPoint(label: String): ECPoint {
        var counter = 0
        while (true) {
            val x = sha256("$label $counter".toByteArray())
            val point = runCatching { params.curve.decodePoint(byteArrayOf(2) + x) }.getOrNull()
            if (point != null && point.isValid) return point
            counter++
        }
    }

    /** The blinding point of a side's message: M for Alice, N for Bob. */
    fun blind(role: Spake2Role): ECPoint = if (role == Spake2Role.ALICE) m else nPoint

    fun decode(bytes: ByteArray): ECPoint = runCatching { params.curve.decodePoint(bytes) }.getOrNull()
        ?: throw CoreError(4, "the message is not a curve point")
}

private class Spake2State(val role: Spake2Role, val myName: String, val theirName: String) {
    var w: BigInteger? = null
    var x: BigInteger? = null
    var myMsg: ByteArray? = null
}

private val random = SecureRandom()

private fun scalarBytes(value: BigInteger): ByteArray = value.toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }

private fun lengthPrefixed(vararg parts: ByteArray): ByteArray =
    parts.fold(ByteArray(0)) { acc, part -> acc + ByteBuffer.allocate(8).putLong(part.size.toLong()).array() + part }

private fun hmac(key: ByteArray, role: Spake2Role): ByteArray =
    Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal("SPAKE2 key confirmation ${role.name}".toByteArray())

private fun other(role: Spake2Role) = if (role == Spake2Role.ALICE) Spake2Role.BOB else Spake2Role.ALICE

private fun confKey(keys: Spake2Keys, role: Spake2Role) = if (role == Spake2Role.ALICE) keys.aliceConfKey else keys.bobConfKey

fun _UniFFILib.uniffi_core_fn_constructor_spake2context_new(
    myRole: RustBuffer.ByValue,
    myName: RustBuffer.ByValue,
    theirName: RustBuffer.ByValue,
    status: RustCallStatus,
): Pointer = status.guard(NO_OBJECT) {
    newObject(Spake2State(FfiConverterTypeSpake2Role.lift(myRole), FfiConverterString.lift(myName), FfiConverterString.lift(theirName)))
}

/** Picks a new secret x and gives x·G + w·M (Alice) or x·G + w·N (Bob), w being the password's hash. */
fun _UniFFILib.uniffi_core_fn_method_spake2context_generate_msg(ptr: Pointer, password: RustBuffer.ByValue, status: RustCallStatus) =
    status.guard(RustBuffer.ByValue()) {
        val state = objectAt<Spake2State>(ptr)
        val w = BigInteger(1, sha256(FfiConverterByteArray.lift(password))).mod(Spake2Group.n)
        val x = BigInteger(256, random).mod(Spake2Group.n.subtract(BigInteger.ONE)).add(BigInteger.ONE)
        val message = Spake2Group.g.multiply(x).add(Spake2Group.blind(state.role).multiply(w)).normalize().getEncoded(true)
        state.w = w
        state.x = x
        state.myMsg = message
        FfiConverterByteArray.lower(message)
    }

fun _UniFFILib.uniffi_core_fn_method_spake2context_read_private_key(ptr: Pointer, status: RustCallStatus) =
    status.guard(RustBuffer.ByValue()) {
        val x = objectAt<Spake2State>(ptr).x ?: throw CoreError(3, "no message has been generated")
        FfiConverterByteArray.lower(scalarBytes(x))
    }

fun _UniFFILib.uniffi_core_fn_method_spake2context_write_key_pair(
    ptr: Pointer,
    privateKey: RustBuffer.ByValue,
    publicKey: RustBuffer.ByValue,
    status: RustCallStatus,
) = status.guard(Unit) {
    val state = objectAt<Spake2State>(ptr)
    val secret = FfiConverterByteArray.lift(privateKey)
    val message = FfiConverterByteArray.lift(publicKey)
    if (secret.size != 32) throw CoreError(2, "a private key is 32 bytes, not ${secret.size}")
    state.x = BigInteger(1, secret)
    state.myMsg = message
}

/** The four keys from the transcript: both names, both messages, x·(their message − w·their blinding point) and w. */
fun _UniFFILib.uniffi_core_fn_method_spake2context_process_msg(
    ptr: Pointer,
    myMsg: RustBuffer.ByValue,
    theirMsg: RustBuffer.ByValue,
    status: RustCallStatus,
) = status.guard(RustBuffer.ByValue()) {
    val state = objectAt<Spake2State>(ptr)
    val mine = FfiConverterByteArray.lift(myMsg)
    val theirs = FfiConverterByteArray.lift(theirMsg)
    val w = state.w ?: throw CoreError(4, "no message has been generated")
    val x = state.x ?: throw CoreError(4, "no message has been generated")
    val unblinded = Spake2Group.decode(theirs).subtract(Spake2Group.blind(other(state.role)).multiply(w))
    val shared = unblinded.multiply(x).normalize()
    if (shared.isInfinity) throw CoreError(4, "the messages give no shared point")
    val alice = state.role == Spake2Role.ALICE
    val transcript = lengthPrefixed(
        (if (alice) state.myName else state.theirName).toByteArray(),
        (if (alice) state.theirName else state.myName).toByteArray(),
        if (alice) mine else theirs,
        if (alice) theirs else mine,
        shared.getEncoded(true),
        scalarBytes(w),
    )
    val okm = ByteArray(128)
    HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(sha256(transcript), null, "SPAKE2 keys".toByteArray())) }
        .generateBytes(okm, 0, okm.size)
    FfiConverterTypeSpake2Keys.lower(
        Spake2Keys(okm.copyOfRange(0, 32), okm.copyOfRange(32, 64), okm.copyOfRange(64, 96), okm.copyOfRange(96, 128)),
    )
}

/** This side's key-confirmation message: an HMAC under its own confirmation key. */
fun _UniFFILib.uniffi_core_fn_method_spake2context_generate_key_conf_msg(ptr: Pointer, keys: RustBuffer.ByValue, status: RustCallStatus) =
    status.guard(RustBuffer.ByValue()) {
        val role = objectAt<Spake2State>(ptr).role
        FfiConverterByteArray.lower(hmac(confKey(FfiConverterTypeSpake2Keys.lift(keys), role), role))
    }

/** Checks the other side's key-confirmation message against its confirmation key; a mismatch is a MAC error. */
fun _UniFFILib.uniffi_core_fn_method_spake2context_process_key_conf_msg(
    ptr: Pointer,
    received: RustBuffer.ByValue,
    keys: RustBuffer.ByValue,
    status: RustCallStatus,
) = status.guard(Unit) {
    val theirRole = other(objectAt<Spake2State>(ptr).role)
    val message = FfiConverterByteArray.lift(received)
    val expected = hmac(confKey(FfiConverterTypeSpake2Keys.lift(keys), theirRole), theirRole)
    if (!MessageDigest.isEqual(expected, message)) throw CoreError(7, "key confirmation failed")
}

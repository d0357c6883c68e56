// Stands in for the wallet core native library that the generated JNA bindings call (_UniFFILib.INSTANCE):
// its buffers, object handles and call statuses. Its functions are grouped by purpose in the files beside it.
package build.wallet.core

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class _UniFFILib private constructor() {
    companion object {
        val INSTANCE = _UniFFILib()
    }
}

/** An error the library reports as variant [tag] of the call's error enum. */
internal class CoreError(val tag: Int, message: String) : Exception(message)

private val buffers = ConcurrentHashMap<Long, Memory>()
private val objects = ConcurrentHashMap<Long, Any>()
private val nextHandle = AtomicLong(1)

fun _UniFFILib.ffi_core_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue {
    /**
     * A size of zero still gets one byte of memory here, because JNA's Memory refuses a size of
     * zero, whereas UniFFI's RustBuffer of size zero allocates nothing; the buffer's len and
     * capacity read zero either way.
     */
    val memory = Memory(maxOf(size, 1).toLong())
    buffers[Pointer.nativeValue(memory)] = memory
    return RustBuffer.ByValue().apply {
        capacity = size
        len = size
        data = memory
    }
}

fun _UniFFILib.ffi_core_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus) {
    buf.data?.let { buffers.remove(Pointer.nativeValue(it))?.close() }
}

/** Copies the bytes of a buffer handed to the library and frees it, as the library owns it. */
internal fun RustBuffer.ByValue.take(): ByteArray {
    val bytes = data?.getByteArray(0, len) ?: ByteArray(0)
    _UniFFILib.INSTANCE.ffi_core_rustbuffer_free(this, RustCallStatus())
    return bytes
}

internal fun give(bytes: ByteArray): RustBuffer.ByValue =
    _UniFFILib.INSTANCE.ffi_core_rustbuffer_alloc(bytes.size, RustCallStatus()).also { it.data!!.write(0, bytes, 0, bytes.size) }

internal fun u32(value: Int): ByteArray = ByteBuffer.allocate(4).putInt(value).array()

/** A string inside a buffer: its length, then its UTF-8 bytes. */
internal fun str(value: String): ByteArray = value.toByteArray().let { u32(it.size) + it }

/**
 * The handle is a counter starting at 1, looked up in a map, not an address: UniFFI's library
 * gives the address of an Arc-held object, while this Pointer cannot be read as memory and only
 * objectAt and free use it.
 */
internal fun newObject(obj: Any): Pointer = Pointer(nextHandle.getAndIncrement()).also { objects[Pointer.nativeValue(it)] = obj }

@Suppress("UNCHECKED_CAST")
internal fun <T> objectAt(ptr: Pointer): T =
    (objects[Pointer.nativeValue(ptr)] ?: throw IllegalStateException("no object at $ptr")) as T

/**
 * Removing the map entry is the whole free, so a handle freed twice or never made is ignored here,
 * and objectAt on a freed one throws, which guard reports as a panic status; in UniFFI the free
 * instead drops the Arc behind the pointer.
 */
private fun free(ptr: Pointer) {
    objects.remove(Pointer.nativeValue(ptr))
}

/** Runs [block], reporting a [CoreError] as an error status and any other failure as a panic. */
internal fun <T> RustCallStatus.guard(fallback: T, block: () -> T): T = try {
    block()
} catch (e: CoreError) {
    code = 1
    error_buf = give(u32(e.tag) + str(e.message ?: ""))
    fallback
} catch (e: Exception) {
    code = 2
    error_buf = give((e.message ?: e.toString()).toByteArray())
    fallback
}

internal val NO_OBJECT = Pointer(0)

fun _UniFFILib.uniffi_core_fn_free_attestation(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_spake2context(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_teltra(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_sealkey(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_queryauthentication(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_signatureverifier(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_startfingerprintenrollment(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_hkdf(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_invoice(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_secretkey(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_secp256k1sharedsecret(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_wsmintegrityverifier(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_xchacha20poly1305(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_fwupstart(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_fwuptransfer(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_fwupfinish(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getauthenticationkey(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getauthenticationkeyv2(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getcert(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getcoredumpcount(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getcoredumpfragment(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getdeviceidentifiers(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getdeviceinfo(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getevents(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getfingerprintenrollmentstatus(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getfirmwarefeatureflags(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getfirmwaremetadata(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getinitialspendingkey(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_getnextspendingkey(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_gettelemetryidentifiers(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_lockdevice(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_setfirmwarefeatureflags(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_signchallenge(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_signchallengev2(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_signtransaction(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_signverifyattestationchallenge(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_unsealkey(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_version(ptr: Pointer, status: RustCallStatus) = free(ptr)
fun _UniFFILib.uniffi_core_fn_free_wipestate(ptr: Pointer, status: RustCallStatus) = free(ptr)

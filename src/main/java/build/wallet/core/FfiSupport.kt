/*
 * Provides the plumbing that core calls use. A call gets a fresh RustCallStatus, and
 * rustCallWithError turns a non-zero code into an exception once the call returns. RustBuffer is
 * viewed as a big-endian ByteBuffer, so converters can lower values into memory the library
 * allocates and lift them back, freeing the buffer after reading. FFIObject counts calls in
 * flight, so a core object is freed only after destroy and the last active call.
 */
package build.wallet.core

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A byte buffer owned by the core library: [len] bytes in use at [data].
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * capacity is the allocated size; len, not capacity, bounds the bytes that asByteBuffer
     * exposes.
     */
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: Int = 0) = rustCall { status ->
            _UniFFILib.INSTANCE.ffi_core_rustbuffer_alloc(size, status)
        }

        internal fun free(buf: ByValue) = rustCall { status ->
            _UniFFILib.INSTANCE.ffi_core_rustbuffer_free(buf, status)
        }
    }

    /**
     * Null when data is null; callers that assert non-null then throw.
     */
    fun asByteBuffer(): ByteBuffer? =
        data?.getByteBuffer(0, len.toLong())?.also { it.order(ByteOrder.BIG_ENDIAN) }
}

/**
 * Outcome of one call: 0 success, 1 an error enum in [error_buf], 2 a panic message in [error_buf].
 */
@Structure.FieldOrder("code", "error_buf")
class RustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
}

interface CallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/**
 * Frees the error buffer without reading it, since there is no error type to decode.
 */
object NullCallStatusErrorHandler : CallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/**
 * The callback fills status during the call, and its result is returned only when the code is 0.
 * For code 2, an empty buffer yields the message Rust panic.
 */
fun <U, E : Exception> rustCallWithError(errorHandler: CallStatusErrorHandler<E>, callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    val result = callback(status)
    when (status.code.toInt()) {
        0 -> return result
        1 -> throw errorHandler.lift(status.error_buf)
        2 -> throw InternalException(
            if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "Rust panic",
        )
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

fun <U, E : Exception> rustCall(errorHandler: CallStatusErrorHandler<E>, callback: (RustCallStatus) -> U): U =
    rustCallWithError(errorHandler, callback)

fun <U> rustCall(callback: (RustCallStatus) -> U): U = rustCallWithError(NullCallStatusErrorHandler, callback)

interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): Int
    fun write(value: KotlinType, buf: ByteBuffer)

    // allocationSize only reserves space; len is set from the position that write reached, so the
    // library sees exactly the bytes written.
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val bbuf = rbuf.asByteBuffer()!!
        write(value, bbuf)
        rbuf.len = bbuf.position()
        return rbuf
    }

    // The buffer is freed in finally, whether read succeeds, leaves extra bytes or throws.
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        try {
            val byteBuf = rbuf.asByteBuffer()!!
            val item = read(byteBuf)
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

/**
 * Holds one counted reference to a core object; the last release frees it through [freeRustArcPtr].
 */
abstract class FFIObject(val pointer: Pointer) {
    /**
     * Starts at 1 for the object's own reference, which destroy gives up.
     */
    val callCounter = AtomicLong(1)
    private val wasDestroyed = AtomicBoolean(false)

    abstract fun freeRustArcPtr()

    open fun destroy() {
        // The flag lets only the first destroy drop that reference, so repeated calls cannot free
        // the object early.
        if (wasDestroyed.compareAndSet(false, true)) {
            if (callCounter.decrementAndGet() == 0L) freeRustArcPtr()
        }
    }

    fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Retries the increment until it wins, refusing a count of 0 (already freed) or one at
        // Long.MAX_VALUE. For example, destroy during a call drops the count from 2 to 1, and the
        // call's finally frees the object at 0.
        do {
            val count = callCounter.get()
            if (count == 0L) throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            if (count == Long.MAX_VALUE) throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
        } while (!callCounter.compareAndSet(count, count + 1))
        try {
            return block(pointer)
        } finally {
            if (callCounter.decrementAndGet() == 0L) freeRustArcPtr()
        }
    }
}

data class USize(val value: Int)

// Stands in for the generated bindings' shared scaffolding of the on-chain wallet library (buffers, call status,
// converters of plain values, native objects and callback interfaces), written from what the bindings call.
package org.pelrador

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** A byte buffer owned by the library: [len] bytes in use at [data]. */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len.toLong())?.also { it.order(ByteOrder.BIG_ENDIAN) }
}

/** Outcome of one call: 0 success, else an error whose message is in [error_buf]. */
@Structure.FieldOrder("code", "error_buf")
class RustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
}

class InternalException(message: String) : Exception(message)

fun <U> rustCall(callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    val result = callback(status)
    /**
     * In this stub, any nonzero code throws InternalException, carrying the buffer's text or "Rust
     * panic" when the buffer is empty. Real UniFFI bindings handle code 1 (an error) apart from
     * code 2 (a panic): code 1 goes to an error handler, which for this plain call throws
     * "Unexpected CALL_ERROR", and an unknown code throws its own InternalException.
     */
    if (status.code.toInt() != 0) {
        throw InternalException(if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "Rust panic")
    }
    return result
}

interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): Int
    fun write(value: KotlinType, buf: ByteBuffer)

    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = rustCall { _UniFFILib.INSTANCE.ffi_bdk_84_rustbuffer_alloc(allocationSize(value), it) }
        val bbuf = rbuf.asByteBuffer()!!
        write(value, bbuf)
        rbuf.len = bbuf.position()
        return rbuf
    }

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        try {
            val buf = rbuf.asByteBuffer()!!
            val item = read(buf)
            if (buf.hasRemaining()) throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            return item
        } finally {
            rustCall { _UniFFILib.INSTANCE.ffi_bdk_84_rustbuffer_free(rbuf, it) }
        }
    }
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /** A lifted string is the buffer's bytes, with no length before them. */
    override fun lift(value: RustBuffer.ByValue): String = try {
        ByteArray(value.len).also { value.asByteBuffer()!!.get(it) }.toString(Charsets.UTF_8)
    } finally {
        rustCall { _UniFFILib.INSTANCE.ffi_bdk_84_rustbuffer_free(value, it) }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray()
        return rustCall { _UniFFILib.INSTANCE.ffi_bdk_84_rustbuffer_alloc(bytes.size, it) }.also { it.asByteBuffer()!!.put(bytes) }
    }
    override fun read(buf: ByteBuffer): String = ByteArray(buf.getInt()).also { buf.get(it) }.toString(Charsets.UTF_8)
    override fun allocationSize(value: String) = 4 + value.length * 3
    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray()
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/** The plain values that cross as themselves. */
abstract class FfiConverterPlain<T, F>(private val size: Int) : FfiConverter<T, F> {
    override fun allocationSize(value: T) = size
}

object FfiConverterUByte : FfiConverterPlain<UByte, Byte>(1) {
    override fun lift(value: Byte) = value.toUByte()
    override fun lower(value: UByte) = value.toByte()
    override fun read(buf: ByteBuffer) = lift(buf.get())
    override fun write(value: UByte, buf: ByteBuffer) { buf.put(lower(value)) }
}

object FfiConverterUInt : FfiConverterPlain<UInt, Int>(4) {
    override fun lift(value: Int) = value.toUInt()
    override fun lower(value: UInt) = value.toInt()
    override fun read(buf: ByteBuffer) = lift(buf.getInt())
    override fun write(value: UInt, buf: ByteBuffer) { buf.putInt(lower(value)) }
}

object FfiConverterULong : FfiConverterPlain<ULong, Long>(8) {
    override fun lift(value: Long) = value.toULong()
    override fun lower(value: ULong) = value.toLong()
    override fun read(buf: ByteBuffer) = lift(buf.getLong())
    override fun write(value: ULong, buf: ByteBuffer) { buf.putLong(lower(value)) }
}

object FfiConverterBoolean : FfiConverterPlain<Boolean, Byte>(1) {
    override fun lift(value: Byte) = value.toInt() != 0
    override fun lower(value: Boolean): Byte = if (value) 1 else 0
    override fun read(buf: ByteBuffer) = lift(buf.get())
    override fun write(value: Boolean, buf: ByteBuffer) { buf.put(lower(value)) }
}

object FfiConverterSequenceUByte : FfiConverterRustBuffer<List<UByte>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterUByte.read(buf) }
    override fun allocationSize(value: List<UByte>) = 4 + value.size
    override fun write(value: List<UByte>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterUByte.write(it, buf) }
    }
}

/** Holds one counted reference to a library object; the last release frees it. */
abstract class FFIObject(protected val pointer: Pointer) {
    /**
     * This stub has no destroy or close, unlike UniFFI's FFIObject, which drops the starting count
     * through them. Here each callWithPointer takes the count up by one and back down again, so it
     * never falls from 1 to 0 and freeRustArcPtr is never called.
     */
    private val callCounter = AtomicLong(1)

    protected abstract fun freeRustArcPtr()

    fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val count = callCounter.get()
            if (count == 0L) throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
        } while (!callCounter.compareAndSet(count, count + 1))
        try {
            return block(pointer)
        } finally {
            if (callCounter.decrementAndGet() == 0L) freeRustArcPtr()
        }
    }
}

/** What the library calls for a method of a callback interface: 0 done, -1 no such method. */
interface ForeignCallback : Callback {
    fun invoke(handle: Long, method: Int, args: RustBuffer.ByValue, outBuf: RustBuffer): Int
}

/** Callback objects cross as handles into a map that the library's calls are answered from. */
abstract class FfiConverterCallbackInterface<CallbackInterface>(
    protected val foreignCallback: ForeignCallback,
) : FfiConverter<CallbackInterface, Long> {
    private val handles = ConcurrentHashMap<Long, CallbackInterface>()
    private val counter = AtomicLong(0)

    /** Hands [foreignCallback] to the library. */
    abstract fun register(lib: _UniFFILib)

    fun drop(handle: Long) = handles.remove(handle)

    override fun lift(value: Long) = handles[value] ?: throw InternalException("No callback in handlemap")
    override fun lower(value: CallbackInterface) = counter.incrementAndGet().also { handles[it] = value }
    override fun read(buf: ByteBuffer) = lift(buf.getLong())
    override fun allocationSize(value: CallbackInterface) = 8
    override fun write(value: CallbackInterface, buf: ByteBuffer) { buf.putLong(lower(value)) }
}

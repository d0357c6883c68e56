// Stands in for the on-chain wallet native library that the generated JNA bindings call (_UniFFILib.INSTANCE):
// its buffers and the callbacks the bindings register. Other functions may be added beside it.
package org.pelrador

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.util.concurrent.ConcurrentHashMap

class _UniFFILib private constructor() {
    private val buffers = ConcurrentHashMap<Long, Memory>()

    /** The callbacks the bindings registered, by interface name; the library calls them back. */
    val callbacks = ConcurrentHashMap<String, ForeignCallback>()

    fun ffi_bdk_84_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue {
        val memory = Memory(maxOf(size, 1).toLong())
        buffers[Pointer.nativeValue(memory)] = memory
        return RustBuffer.ByValue().apply {
            capacity = size
            len = size
            data = memory
        }
    }

    fun ffi_bdk_84_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus) {
        buf.data?.let { buffers.remove(Pointer.nativeValue(it))?.close() }
    }

    fun ffi_bdk_84_Progress_init_callback(callback: ForeignCallback, status: RustCallStatus) {
        callbacks["Progress"] = callback
    }

    companion object {
        val INSTANCE = _UniFFILib()
    }
}

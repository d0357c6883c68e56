package build.wallet.core

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

// This is a helper for safely passing objects across the FFI to Kotlin.
@Suppress("EXPERIMENTAL_API_USAGE")
internal class UniFfiHandleMap<T: Any> {
    private val map = ConcurrentHashMap<USize, T>()
    private val counter = java.util.concurrent.atomic.AtomicInteger(0)
    val size: Int
        get() = map.size
    /**
     * Each insert takes a fresh counter value, so concurrent inserts never share a handle.
     */
    fun insert(obj: T): USize {
        val handle = USize(counter.getAndAdd(1))
        this.map.put(handle, obj)
        return handle
    }
    /**
     * Returns null for a handle never issued or already removed.
     */
    fun get(handle: USize) = map.get(handle)
    /**
     * Removing an unknown handle does nothing.
     */
    fun remove(handle: USize) {
        this.map.remove(handle)
    }
}

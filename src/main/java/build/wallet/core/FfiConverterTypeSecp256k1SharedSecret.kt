/*
 * Moves Secp256k1SharedSecret objects across the native boundary as raw pointers held in 8-byte
 * longs. lower takes a temporary reference on the call counter, reads the pointer and drops the
 * reference again. write stores that address, and read turns a stored address back into a wrapper
 * through lift.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeSecp256k1SharedSecret : FfiConverter<Secp256k1SharedSecret, Pointer> {
    override fun lower(value: Secp256k1SharedSecret): Pointer {
        // Hold a call reference while the pointer is taken; free the Rust object if it was the last one.
        while (true) {
            val count = value.callCounter.get()
            // A zero count marks a destroyed object, and lower fails instead of returning its
            // pointer.
            if (count == 0L) {
                throw IllegalStateException(value.javaClass.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(value.javaClass.simpleName + " call counter would overflow")
            }
            // compareAndSet only succeeds if no other thread touched the counter since get.
            // Otherwise the loop starts over.
            if (value.callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        try {
            return value.pointer
        } finally {
            // This releases the reference taken above. It reaches 0 only if the counter was at 1
            // on entry and was released meanwhile elsewhere.
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): Secp256k1SharedSecret = Secp256k1SharedSecret(value)

    override fun read(buf: ByteBuffer): Secp256k1SharedSecret {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Secp256k1SharedSecret) = 8

    override fun write(value: Secp256k1SharedSecret, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}

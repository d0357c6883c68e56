/*
 * Moves a PartiallySignedTransaction across the native boundary by pointer. lower returns the
 * wrapped pointer, lift wraps a pointer in a new object, and read and write carry the address as
 * an 8-byte long, which is why allocationSize is 8.
 */
package org.pelrador

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypePartiallySignedTransaction: FfiConverter<PartiallySignedTransaction, Pointer> {
    override fun lower(value: PartiallySignedTransaction): Pointer {
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): PartiallySignedTransaction {
        return PartiallySignedTransaction(value)
    }

    override fun read(buf: ByteBuffer): PartiallySignedTransaction {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: PartiallySignedTransaction) = 8

    override fun write(value: PartiallySignedTransaction, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}

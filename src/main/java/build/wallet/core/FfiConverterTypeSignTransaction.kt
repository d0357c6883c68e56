/*
 * Maps SignTransaction objects to and from JNA pointers for native calls. Write stores the pointer
 * from lower as a long, and read turns that long back into a pointer for lift.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSignTransaction: FfiConverter<SignTransaction, Pointer> {
    override fun lower(value: SignTransaction): Pointer {
        return value.callWithPointer { it }
    }
    override fun lift(value: Pointer): SignTransaction {
        // Wraps the address in a new SignTransaction.
        return SignTransaction(value)
    }

    override fun read(buf: ByteBuffer): SignTransaction {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: SignTransaction) = 8

    override fun write(value: SignTransaction, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}

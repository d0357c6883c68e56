/*
 * Converts SignChallengeV2 objects to native pointers and back. Read and write reuse lift and
 * lower, so a buffer round trip stores only the address, not the object's contents.
 */
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeSignChallengeV2: FfiConverter<SignChallengeV2, Pointer> {
    override fun lower(value: SignChallengeV2): Pointer {
        return value.callWithPointer { it }
    }
    override fun lift(value: Pointer): SignChallengeV2 {
        return SignChallengeV2(value)
    }

    override fun read(buf: ByteBuffer): SignChallengeV2 {
        // Pointers are always written as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * The size is fixed, matching the single long written for each value.
     */
    override fun allocationSize(value: SignChallengeV2) = 8

    override fun write(value: SignChallengeV2, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}

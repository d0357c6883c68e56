package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeAttestation: FfiConverter<Attestation, Pointer> {
    override fun lower(value: Attestation): Pointer {
        // lower returns the pointer that callWithPointer hands to the block.
        return value.callWithPointer { it }
    }

    override fun lift(value: Pointer): Attestation {
        return Attestation(value)
    }

    override fun read(buf: ByteBuffer): Attestation {
        // The Rust code always writes pointers as 8 bytes, and will
        // fail to compile if they don't fit.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Pointers always take one 8-byte Long, matching the getLong in read and the putLong in write.
     */
    override fun allocationSize(value: Attestation) = 8

    override fun write(value: Attestation, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes,
        // and will fail to compile if they don't fit.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}

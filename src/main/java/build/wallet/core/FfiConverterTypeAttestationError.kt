package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeAttestationError : FfiConverterRustBuffer<AttestationException> {
    override fun read(buf: ByteBuffer): AttestationException {
        
        // The leading Int picks the variant, 1 to 4, and each variant then reads one string
        // message. Any other tag throws.
        return when(buf.getInt()) {
            1 -> AttestationException.NotForBlock(
                FfiConverterString.read(buf)
                )
            2 -> AttestationException.InvalidChain(
                FfiConverterString.read(buf)
                )
            3 -> AttestationException.ParseFailure(
                FfiConverterString.read(buf)
                )
            4 -> AttestationException.VerificationFailure(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: AttestationException): Int {
        // Only the 4-byte variant tag is counted here, matching write, which puts just the tag and
        // no message.
        return when(value) {
            is AttestationException.NotForBlock -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                
            )
            is AttestationException.InvalidChain -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                
            )
            is AttestationException.ParseFailure -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                
            )
            is AttestationException.VerificationFailure -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                
            )
        }
    }

    override fun write(value: AttestationException, buf: ByteBuffer) {
        when(value) {
            is AttestationException.NotForBlock -> {
                // Tags must stay in step with read: 1 NotForBlock, 2 InvalidChain, 3 ParseFailure,
                // 4 VerificationFailure.
                buf.putInt(1)
            }
            is AttestationException.InvalidChain -> {
                buf.putInt(2)
            }
            is AttestationException.ParseFailure -> {
                buf.putInt(3)
            }
            is AttestationException.VerificationFailure -> {
                buf.putInt(4)
            }
        }
    }

}

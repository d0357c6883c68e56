package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeSignatureState : FfiConverterRustBuffer<SignatureState> {
    override fun read(buf: ByteBuffer): SignatureState {
        // Tag 1 is Data with raw response bytes, 2 is Result with a string; these must match
        // write, and other tags throw.
        return when(buf.getInt()) {
            1 -> SignatureState.Data(
                FfiConverterSequenceUByte.read(buf),
            )
            2 -> SignatureState.Result(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Sized as a 4-byte tag plus the payload.
     */
    override fun allocationSize(value: SignatureState) = when(value) {
        is SignatureState.Data -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                    + FfiConverterSequenceUByte.allocationSize(value.response)
                )
        is SignatureState.Result -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                    + FfiConverterString.allocationSize(value.value)
                )
    }

    /**
     * The tag goes first because read uses it to decide how to decode the rest.
     */
    override fun write(value: SignatureState, buf: ByteBuffer) {
        when(value) {
            is SignatureState.Data -> {
                buf.putInt(1)
                FfiConverterSequenceUByte.write(value.response, buf)
                Unit
            }
            is SignatureState.Result -> {
                buf.putInt(2)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }
    }
}

package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeSignatureContextState : FfiConverterRustBuffer<SignatureContextState> {
    override fun read(buf: ByteBuffer): SignatureContextState {
        // Tag 1 means Data and 2 means Result, matching the tags write emits; any other tag throws
        // instead of guessing a variant.
        return when(buf.getInt()) {
            1 -> SignatureContextState.Data(
                FfiConverterSequenceUByte.read(buf),
            )
            2 -> SignatureContextState.Result(
                FfiConverterTypeSignatureContext.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Four bytes for the tag plus the chosen variant's payload size.
     */
    override fun allocationSize(value: SignatureContextState) = when(value) {
        is SignatureContextState.Data -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                    + FfiConverterSequenceUByte.allocationSize(value.response)
                )
        is SignatureContextState.Result -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4
                    + FfiConverterTypeSignatureContext.allocationSize(value.value)
                )
    }

    override fun write(value: SignatureContextState, buf: ByteBuffer) {
        // The tag must be written before the payload, since read consumes it first to pick the
        // variant.
        when(value) {
            is SignatureContextState.Data -> {
                buf.putInt(1)
                FfiConverterSequenceUByte.write(value.response, buf)
                Unit
            }
            is SignatureContextState.Result -> {
                buf.putInt(2)
                FfiConverterTypeSignatureContext.write(value.value, buf)
                Unit
            }
        }
    }
}

package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeBooleanState : FfiConverterRustBuffer<BooleanState> {
    override fun read(buf: ByteBuffer): BooleanState {
        // Tag 1 is Data carrying a byte list, and tag 2 is Result carrying a boolean. Any other
        // tag throws.
        return when(buf.getInt()) {
            1 -> BooleanState.Data(
                FfiConverterSequenceUByte.read(buf)
                )
            2 -> BooleanState.Result(
                FfiConverterBoolean.read(buf)
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch is the 4-byte tag plus its single field, so Data grows with the length of
     * response.
     */
    override fun allocationSize(value: BooleanState) = when(value) {
        is BooleanState.Data -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterSequenceUByte.allocationSize(value.response)
            )
        }
        is BooleanState.Result -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterBoolean.allocationSize(value.value)
            )
        }
    }

    override fun write(value: BooleanState, buf: ByteBuffer){
        when(value) {
            is BooleanState.Data -> {
                // The tag goes first so read can pick the variant before decoding its field.
                buf.putInt(1)
                FfiConverterSequenceUByte.write(value.response, buf)
                Unit
            }
            is BooleanState.Result -> {
                buf.putInt(2)
                FfiConverterBoolean.write(value.value, buf)
                Unit
            }
        }
    }
}

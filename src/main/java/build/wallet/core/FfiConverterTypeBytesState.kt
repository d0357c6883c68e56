package build.wallet.core

import java.nio.ByteBuffer

public object FfiConverterTypeBytesState : FfiConverterRustBuffer<BytesState> {
    override fun read(buf: ByteBuffer): BytesState {
        // Both variants hold a byte list, so only the tag, 1 for Data and 2 for Result, tells them
        // apart.
        return when(buf.getInt()) {
            1 -> BytesState.Data(
                FfiConverterSequenceUByte.read(buf)
                )
            2 -> BytesState.Result(
                FfiConverterSequenceUByte.read(buf)
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is the 4-byte tag plus the byte list's size, which includes that list's own 4-byte
     * count.
     */
    override fun allocationSize(value: BytesState) = when(value) {
        is BytesState.Data -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterSequenceUByte.allocationSize(value.response)
            )
        }
        is BytesState.Result -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4
                + FfiConverterSequenceUByte.allocationSize(value.value)
            )
        }
    }

    override fun write(value: BytesState, buf: ByteBuffer){
        when(value) {
            is BytesState.Data -> {
                // The tag must precede the byte list, since read decodes in that order.
                buf.putInt(1)
                FfiConverterSequenceUByte.write(value.response, buf)
                Unit
            }
            is BytesState.Result -> {
                buf.putInt(2)
                FfiConverterSequenceUByte.write(value.value, buf)
                Unit
            }
        }
    }
}

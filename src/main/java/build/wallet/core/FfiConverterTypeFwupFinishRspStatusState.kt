/*
 * Encodes FwupFinishRspStatusState as a 4-byte tag followed by that variant's payload: 1 for Data
 * with a UByte sequence, 2 for Result with a FwupFinishRspStatus. The three methods must keep the
 * same tag numbers and payload converters, or read would misparse what write produced.
 */
package build.wallet.core

import java.nio.ByteBuffer

internal object FfiConverterTypeFwupFinishRspStatusState : FfiConverterRustBuffer<FwupFinishRspStatusState> {
    override fun allocationSize(value: FwupFinishRspStatusState): Int {
        val sizeForType = 4
        // For Result the payload is the status converter's fixed 4 bytes, so the total is 8; for
        // Data the total depends on the sequence converter.
        val sizeForValue = when (value) {
            is FwupFinishRspStatusState.Data -> {
                FfiConverterSequenceUByte.allocationSize(value.response)
            }
            is FwupFinishRspStatusState.Result -> {
                FfiConverterTypeFwupFinishRspStatus.allocationSize(value.value)
            }
        }
        return sizeForType + sizeForValue
    }

    override fun read(buf: ByteBuffer): FwupFinishRspStatusState {
        // Tags other than 1 or 2 throw a RuntimeException.
        return when (buf.getInt()) {
            1 -> FwupFinishRspStatusState.Data(
                FfiConverterSequenceUByte.read(buf),
            )
            2 -> FwupFinishRspStatusState.Result(
                FfiConverterTypeFwupFinishRspStatus.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun write(value: FwupFinishRspStatusState, buf: ByteBuffer) {
        when (value) {
            is FwupFinishRspStatusState.Data -> {
                buf.putInt(1)
                FfiConverterSequenceUByte.write(value.response, buf)
            }
            is FwupFinishRspStatusState.Result -> {
                buf.putInt(2)
                FfiConverterTypeFwupFinishRspStatus.write(value.value, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}

/*
 * Encodes FirmwareMetadataState values in a byte buffer as a 4-byte tag followed by the payload of
 * the chosen variant. allocationSize, read and write share one numbering, 1 for Data and 2 for
 * Result, so a value written here reads back as the same variant.
 */
package build.wallet.core

import java.nio.ByteBuffer

internal object FfiConverterTypeFirmwareMetadataState : FfiConverterRustBuffer<FirmwareMetadataState> {
    override fun allocationSize(value: FirmwareMetadataState): Int {
        val sizeForType = 4
        // Each payload size comes from the converter that also writes that payload, so the total
        // matches what write puts after the tag.
        val sizeForValue = when (value) {
            is FirmwareMetadataState.Data -> {
                FfiConverterSequenceUByte.allocationSize(value.response)
            }
            is FirmwareMetadataState.Result -> {
                FfiConverterTypeFirmwareMetadata.allocationSize(value.value)
            }
        }
        return sizeForType + sizeForValue
    }

    override fun read(buf: ByteBuffer): FirmwareMetadataState {
        // Any tag other than 1 or 2, for example 0, throws instead of picking a variant.
        return when (buf.getInt()) {
            1 -> FirmwareMetadataState.Data(
                FfiConverterSequenceUByte.read(buf),
            )
            2 -> FirmwareMetadataState.Result(
                FfiConverterTypeFirmwareMetadata.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun write(value: FirmwareMetadataState, buf: ByteBuffer) {
        when (value) {
            is FirmwareMetadataState.Data -> {
                buf.putInt(1)
                FfiConverterSequenceUByte.write(value.response, buf)
            }
            is FirmwareMetadataState.Result -> {
                buf.putInt(2)
                FfiConverterTypeFirmwareMetadata.write(value.value, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}

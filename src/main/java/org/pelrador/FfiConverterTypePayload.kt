package org.pelrador

import java.nio.ByteBuffer

public object FfiConverterTypePayload: FfiConverterRustBuffer<Payload> {
    override fun read(buf: ByteBuffer): Payload {
        // Tags 1, 2 and 3 select the variant and must match the numbers write puts out. Any other
        // tag throws instead of guessing.
        return when(buf.getInt()) {
            1 -> Payload.PubkeyHash(
                FfiConverterString.read(buf),
            )
            2 -> Payload.ScriptHash(
                FfiConverterString.read(buf),
            )
            3 -> Payload.WitnessProgram(
                FfiConverterTypeWitnessVersion.read(buf),
                FfiConverterSequenceUByte.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The leading 4 bytes are the Int tag. The field sizes that follow must cover what write emits
     * for the same variant.
     */
    override fun allocationSize(value: Payload): Int {
        return when(value) {
            is Payload.PubkeyHash -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4
                            + FfiConverterString.allocationSize(value.pubkeyHash)
                    )
            is Payload.ScriptHash -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4
                            + FfiConverterString.allocationSize(value.scriptHash)
                    )
            is Payload.WitnessProgram -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4
                            + FfiConverterTypeWitnessVersion.allocationSize(value.version)
                            + FfiConverterSequenceUByte.allocationSize(value.program)
                    )
        }
    }

    override fun write(value: Payload, buf: ByteBuffer) {
        when(value) {
            is Payload.PubkeyHash -> {
                buf.putInt(1)
                FfiConverterString.write(value.pubkeyHash, buf)
                Unit
            }
            is Payload.ScriptHash -> {
                buf.putInt(2)
                FfiConverterString.write(value.scriptHash, buf)
                Unit
            }
            is Payload.WitnessProgram -> {
                // The version goes before the byte sequence, the same order read consumes them in.
                buf.putInt(3)
                FfiConverterTypeWitnessVersion.write(value.version, buf)
                FfiConverterSequenceUByte.write(value.program, buf)
                Unit
            }
        }
    }
}

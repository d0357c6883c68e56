/*
 * Serializes a LocalUtxo record into a byte buffer and back by handing each field to its own
 * converter, in this order: outpoint, txout, keychain, then the spent flag.
 */
package org.pelrador

import java.nio.ByteBuffer

public object FfiConverterTypeLocalUtxo: FfiConverterRustBuffer<LocalUtxo> {
    override fun read(buf: ByteBuffer): LocalUtxo {
        // Arguments are read in the same order that write emits them. Reordering either side would
        // misalign every field that follows.
        return LocalUtxo(
            FfiConverterTypeOutPoint.read(buf),
            FfiConverterTypeTxOut.read(buf),
            FfiConverterTypeKeychainKind.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The result is the sum of the four field sizes, which matches exactly what write puts into
     * the buffer.
     */
    override fun allocationSize(value: LocalUtxo) = (
            FfiConverterTypeOutPoint.allocationSize(value.outpoint) +
                    FfiConverterTypeTxOut.allocationSize(value.txout) +
                    FfiConverterTypeKeychainKind.allocationSize(value.keychain) +
                    FfiConverterBoolean.allocationSize(value.isSpent)
            )

    override fun write(value: LocalUtxo, buf: ByteBuffer) {
        FfiConverterTypeOutPoint.write(value.outpoint, buf)
        FfiConverterTypeTxOut.write(value.txout, buf)
        FfiConverterTypeKeychainKind.write(value.keychain, buf)
        FfiConverterBoolean.write(value.isSpent, buf)
    }
}

/*
 * Converts an OutPoint to and from a byte buffer as its txid string followed by its vout unsigned
 * int. Its size is the sum of those two encodings.
 */
package org.pelrador

import java.nio.ByteBuffer

public object FfiConverterTypeOutPoint: FfiConverterRustBuffer<OutPoint> {
    override fun read(buf: ByteBuffer): OutPoint {
        return OutPoint(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: OutPoint) = (
            FfiConverterString.allocationSize(value.txid) +
                    FfiConverterUInt.allocationSize(value.vout)
            )

    override fun write(value: OutPoint, buf: ByteBuffer) {
        FfiConverterString.write(value.txid, buf)
        FfiConverterUInt.write(value.vout, buf)
    }
}

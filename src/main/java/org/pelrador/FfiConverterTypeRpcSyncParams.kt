/*
 * Converts RpcSyncParams to and from a byte buffer as three unsigned longs and one boolean, in
 * this order: start script count, start time, force-start flag, poll rate.
 */
package org.pelrador

import java.nio.ByteBuffer

public object FfiConverterTypeRpcSyncParams: FfiConverterRustBuffer<RpcSyncParams> {
    override fun read(buf: ByteBuffer): RpcSyncParams {
        // The three ULong fields share one converter, so read order is the only thing that ties
        // each value to its field. It mirrors the order in write.
        return RpcSyncParams(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: RpcSyncParams) = (
            FfiConverterULong.allocationSize(value.startScriptCount) +
                    FfiConverterULong.allocationSize(value.startTime) +
                    FfiConverterBoolean.allocationSize(value.forceStartTime) +
                    FfiConverterULong.allocationSize(value.pollRateSec)
            )

    override fun write(value: RpcSyncParams, buf: ByteBuffer) {
        FfiConverterULong.write(value.startScriptCount, buf)
        FfiConverterULong.write(value.startTime, buf)
        FfiConverterBoolean.write(value.forceStartTime, buf)
        FfiConverterULong.write(value.pollRateSec, buf)
    }
}

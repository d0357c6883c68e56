/*
 * Serializes an RpcConfig into a byte buffer and back as five fields in a fixed order: url, auth,
 * network, wallet name and the optional sync parameters, each handled by its own converter.
 */
package org.pelrador

import java.nio.ByteBuffer

public object FfiConverterTypeRpcConfig: FfiConverterRustBuffer<RpcConfig> {
    override fun read(buf: ByteBuffer): RpcConfig {
        // The two String reads are the url and then the wallet name. Only their position tells
        // them apart, so this order must match write.
        return RpcConfig(
            FfiConverterString.read(buf),
            FfiConverterTypeAuth.read(buf),
            FfiConverterTypeNetwork.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeRpcSyncParams.read(buf),
        )
    }

    override fun allocationSize(value: RpcConfig) = (
            FfiConverterString.allocationSize(value.url) +
                    FfiConverterTypeAuth.allocationSize(value.auth) +
                    FfiConverterTypeNetwork.allocationSize(value.network) +
                    FfiConverterString.allocationSize(value.walletName) +
                    FfiConverterOptionalTypeRpcSyncParams.allocationSize(value.syncParams)
            )

    override fun write(value: RpcConfig, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterTypeAuth.write(value.auth, buf)
        FfiConverterTypeNetwork.write(value.network, buf)
        FfiConverterString.write(value.walletName, buf)
        FfiConverterOptionalTypeRpcSyncParams.write(value.syncParams, buf)
    }
}

/*
 * Parses a public key encoding of exactly 2q bytes into one TaggedPair with tag 27, and rebuilds
 * its serialised form behind a 4-byte big-endian parameter-set code.
 */
package app.config.table

import app.config.params.ConfigParams
import app.crypto.KeyParameters
import app.keys.TaggedPair
import app.support2.SharedUtils
import kotlin.jvm.internal.j_2

class PublicKey(config: ConfigTable, encoding: ByteArray) : KeyParameters(config, false) {
    @JvmField
    val publicKey: TaggedPair

    init {
        val configParams = config.config as ConfigParams
        val q = configParams.q
        // With q = 32 only a 64-byte array is accepted; its first 32 bytes and its last 32 become
        // the pair's two sides.
        if (encoding.size != q * 2)
            throw IllegalArgumentException("public key encoding does not match parameters")
        publicKey = TaggedPair(encoding.copyOfRange(0, q), 27, encoding.copyOfRange(q, q * 2))
    }

    val encoded: ByteArray
        get() {
            // the parameter set's code comes first, big-endian
            val encodedID = ByteArray(4)
            SharedUtils.writeIntBigEndian(encodedID, ConfigTable.configToCode[config as ConfigTable] as Int, 0)
            return j_2.A(encodedID, publicKey.first as ByteArray?, publicKey.second as ByteArray?)
        }
}

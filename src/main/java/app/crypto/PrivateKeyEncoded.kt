/*
 * A private key holding encoded bytes that pass through j_2.y both when stored and when getEncoded
 * returns them.
 */
package app.crypto

import app.keys.BaseKey
import kotlin.jvm.internal.j_2

class PrivateKeyEncoded(
    algorithm: KeyParameters,
    encodedBytes: ByteArray
) : BaseKey(algorithm, true) {
    @JvmField
    val encodedBytes: ByteArray = j_2.y(encodedBytes)

    fun getEncoded(): ByteArray = j_2.y(encodedBytes)
}

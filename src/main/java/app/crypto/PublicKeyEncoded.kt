/*
 * The public counterpart, storing encoded bytes through j_2.y and passing false to BaseKey, where
 * the private key passes true.
 */
package app.crypto

import app.keys.BaseKey
import kotlin.jvm.internal.j_2

class PublicKeyEncoded(
    algorithm: KeyParameters,
    encodedBytes: ByteArray
) : BaseKey(algorithm, false) {
    @JvmField
    val encodedBytes: ByteArray = j_2.y(encodedBytes)
}

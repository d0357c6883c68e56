/*
 * Parses a private key encoding made of four q-byte parts into two tagged pairs, and serialises
 * them again behind a 4-byte parameter-set code. The constructor slices the bytes, and the encoded
 * getter reads the parts back and chooses how to join them based on which part is null.
 */
package app.config.table

import app.config.params.ConfigParams
import app.crypto.KeyParameters
import app.keys.TaggedPair
import app.support2.SharedUtils
import com.google.android.gms.internal.auth.l_2
import kotlin.jvm.internal.j_2

class PrivateKey(config: ConfigTable, encoding: ByteArray) : KeyParameters(config, true) {
    @JvmField
    val firstKey: l_2

    @JvmField
    val secondKey: TaggedPair

    init {
        val configParams = config.config as ConfigParams
        val q = configParams.q
        val part1size = q * 4
        // Only exactly 4q bytes are accepted; with q = 32 the slices below are 0–32, 32–64, 64–96
        // and 96–128, so they never overlap.
        if (encoding.size != part1size)
            throw IllegalArgumentException("private key encoding does not match parameters")
        val part2size = q * 2
        val part3size = q * 3
        val firstKeyPart1 = encoding.copyOfRange(0, q)
        val firstKeyPart2 = encoding.copyOfRange(q, part2size)
        firstKey = l_2(firstKeyPart1, 26, firstKeyPart2)

        val secondKeyPart1 = encoding.copyOfRange(part2size, part3size)
        val secondKeyPart2 = encoding.copyOfRange(part3size, part1size)
        secondKey = TaggedPair(secondKeyPart1, 27, secondKeyPart2)
    }

    val encoded: ByteArray
        get() {
            // the parameter set's code comes first, big-endian
            val encodedID = ByteArray(4)
            // This table must have an entry in configToCode, because the looked-up value is cast
            // to Int.
            SharedUtils.writeIntBigEndian(encodedID, ConfigTable.configToCode[config as ConfigTable] as Int, 0)
            val firstKeyPart1 = firstKey.A as ByteArray?
            val firstKeyPart2 = firstKey.B as ByteArray?
            val secondKeyPart1 = secondKey.first as ByteArray?
            val secondKeyPart2 = secondKey.second as ByteArray?
            val keyBytes = when {
                // Only the first null part in this order is left out of the call; when no part is
                // null, the else branch appends all four in constructor order.
                firstKeyPart1 == null -> j_2.A(firstKeyPart2, secondKeyPart1, secondKeyPart2)
                firstKeyPart2 == null -> j_2.A(firstKeyPart1, secondKeyPart1, secondKeyPart2)
                secondKeyPart1 == null -> j_2.A(firstKeyPart1, firstKeyPart2, secondKeyPart2)
                secondKeyPart2 == null -> j_2.A(firstKeyPart1, firstKeyPart2, secondKeyPart1)
                else -> firstKeyPart1 + firstKeyPart2 + secondKeyPart1 + secondKeyPart2
            }
            return j_2.z(encodedID, keyBytes)
        }
}

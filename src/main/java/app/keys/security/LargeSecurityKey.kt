/*
 * Checks raw key bytes against the category: category 5 requires exactly 14880 bytes and 6
 * requires 38432. Any other category or length throws IllegalArgumentException.
 */
package app.keys.security

import secure.KeyMaterial

class LargeSecurityKey(val securityCategory: Int, bytes: ByteArray) : KeyMaterial() {
    val keyBytes: ByteArray

    init {
        val length = bytes.size
        val expected = when (securityCategory) {
            5 -> 14880
            6 -> 38432
            else -> throw IllegalArgumentException("unknown security category: $securityCategory")
        }
        if (length != expected) {
            throw IllegalArgumentException("invalid key size for security category")
        }
        // The copy means later writes to the caller's array do not reach keyBytes.
        keyBytes = bytes.copyOf()
    }
}

/*
 * Holds a byte array as a TypedValue for its Definition, built with the flag true.
 */
package serialization

import kotlin.jvm.internal.j_2
import values.TypedValue

class InlineByteArray(
    provider: Definition,
    bytes: ByteArray,
) : TypedValue(
    provider, true,
) {
    val bytes: ByteArray = j_2.y(bytes)
}

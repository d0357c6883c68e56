/*
 * Holds a byte array as a TypedValue for its Definition, built with the flag false.
 */
package serialization

import kotlin.jvm.internal.j_2
import values.TypedValue

class ExternalByteArray(
    provider: Definition,
    bytes: ByteArray,
) : TypedValue(
    provider, false,
) {
    val bytes: ByteArray = j_2.y(bytes)
}

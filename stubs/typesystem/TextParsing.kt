// Stands in for the Kotlin standard library's Duration parser under a renamed name: ISO-8601 or plain duration text to nanoseconds.
package typesystem

import kotlin.time.Duration

object TextParsing {
    @JvmStatic
    fun parse(text: String): Long = Duration.parse(text).inWholeNanoseconds
}

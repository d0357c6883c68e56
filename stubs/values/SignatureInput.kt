// Stands in for the Kotlin standard library's boxed Duration under a renamed name: a length of time in nanoseconds, as ISO-8601 text.
package values

import kotlin.time.Duration.Companion.nanoseconds

class SignatureInput(@JvmField val rawValue: Long) {
    companion object {
        const val DEFAULT = 0

        @JvmStatic
        fun toText(rawValue: Long): String = rawValue.nanoseconds.toIsoString()
    }
}

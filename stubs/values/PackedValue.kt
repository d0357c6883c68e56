// Stands in for the Kotlin standard library's Duration under a renamed name: a raw count of nanoseconds, boxed for printing.
package values

import kotlin.time.Duration.Companion.nanoseconds

class PackedValue(@JvmField val raw: Long) {
  override fun toString(): String = raw.nanoseconds.toString()

  companion object {
    @JvmStatic fun box(raw: Long): PackedValue = PackedValue(raw)
  }
}

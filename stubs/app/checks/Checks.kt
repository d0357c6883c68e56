// Stands in for the Kotlin runtime's string concatenation helper under a renamed name: concat(a, b) is b followed by a.
package app.checks

object Checks {
  fun concat(suffix: String?, prefix: String?): String = prefix + suffix
}

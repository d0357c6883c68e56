// Stands in for Kotlin standard-library helpers under a renamed name: a map as a mutable map, and a throwable's stack trace as text.
package app.support

object Conversions {
  @Suppress("UNCHECKED_CAST")
  fun asMutableMap(map: Map<*, *>): MutableMap<Any?, Any?> = map as MutableMap<Any?, Any?>

  fun stackTraceString(throwable: Throwable): String = throwable.stackTraceToString()
}

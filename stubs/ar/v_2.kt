// Stands in for the Kotlin standard library's empty list under its shrunk name.
package ar

object v_2 {
  @JvmField val q: List<Nothing> = emptyList()
}

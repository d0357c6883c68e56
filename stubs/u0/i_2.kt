// Stands in for the UI toolkit's arrangements under a renamed name (u0.i_2.e is the top arrangement; c another); inert values.
package u0

object i_2 {
  @JvmField val e: Any = "Arrangement.Top"
  @JvmField val c: Any = "Arrangement.c"
  @JvmField val g: Any = "Arrangement.g"
}

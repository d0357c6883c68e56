// Stands in for the UI toolkit's alignments under a renamed name (rn.a_2.F0 is start); inert values.
package rn

object a_2 {
  @JvmField val F0: Any = "Alignment.Start"
}

// Stands in for the UI toolkit's alignments under a renamed name (rn.a_2.F0 is start); inert values.
package rn

object a_2 {
  @JvmField val F0: Any = "Alignment.Start"

  @JvmField val D0: Any = "Alignment.CenterHorizontally"
  @JvmField val E0: Any = "Alignment.End"
  @JvmField val s0: Any = "Alignment.TopStart"
}

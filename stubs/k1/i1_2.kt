// Stands in for the UI toolkit's structural equality policy under its shrunk name: an inert value (the stand-in's states compare with equals).
package k1

object i1_2 {
  @JvmField
  val a: Any = "structuralEqualityPolicy"
}

// Stands in for the UI toolkit's alignments: inert values.
package androidx.compose.ui

class Alignment private constructor(val name: String) {
  companion object {
    val Start = Alignment("Start")
    val End = Alignment("End")
    val TopStart = Alignment("TopStart")
  }
}

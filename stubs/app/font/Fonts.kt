// Stands in for the UI toolkit's font weight, style and synthesis values under renamed names: weight on the 1 to 1000 scale (400 normal), style 0 normal and 1 italic, synthesis flags.
package app.font

data class FontWeightValue(val weight: Int) {
  companion object {
    @JvmField val DEFAULT = FontWeightValue(400)
  }
}

data class FontStyleValue(val value: Int)

data class FontSynthesisValue(val value: Int)

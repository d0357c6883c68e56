// Stands in for the UI toolkit's annotated string and span style under renamed names: StyledText is the annotated string; TextStyleHolder a span's font family, weight, style and synthesis.
package app.text

typealias StyledText = androidx.compose.ui.text.AnnotatedString

class TextStyleHolder(
  val fontFamily: Any?,
  val fontWeight: app.font.FontWeightValue?,
  val fontStyle: app.font.FontStyleValue?,
  val fontSynthesis: app.font.FontSynthesisValue?,
)

// Stands in for the UI toolkit's styled text and text style under renamed names: the styled text is the annotated string, the style an inert value.
package text

typealias StyledText = androidx.compose.ui.text.AnnotatedString

interface TextStyling

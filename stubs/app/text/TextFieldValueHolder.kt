// Stands in for the UI toolkit's styled text under a renamed name.
package app.text

typealias TextFieldValueHolder = androidx.compose.ui.text.AnnotatedString

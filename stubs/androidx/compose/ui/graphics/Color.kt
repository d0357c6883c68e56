// Stands in for the UI toolkit's colour: an inert value.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long)

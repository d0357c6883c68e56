// Stands in for the UI toolkit's length from a fractional number: an inert value.
package androidx.compose.ui.unit

val Float.dp: Dp get() = Dp(this)

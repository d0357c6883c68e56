// Stands in for the UI toolkit's layout direction.
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }

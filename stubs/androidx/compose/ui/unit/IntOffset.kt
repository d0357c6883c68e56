// Stands in for the UI toolkit's whole-pixel offset and size.
package androidx.compose.ui.unit

data class IntOffset(val x: Int, val y: Int)

data class IntSize(val width: Int, val height: Int)

// Stands in for the UI toolkit's colour: an inert value.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long)

/** A packed sRGB colour from its components (0..1): ARGB in the upper 32 bits. */
fun Color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: colorspace.ColorSpaceSet): Long {
    fun c(x: Float) = (x.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
    return ((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue)) shl 32
}

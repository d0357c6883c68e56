// Stands in for the UI toolkit's brushes and packed colours under renamed names: inert values (ARGB in the low 32 bits).
package graphics

interface Brush

class SolidFill(val color: Long) : Brush

class ShaderFill(val shader: Any?) : Brush

object ArgbColor {
    /** No colour given. */
    const val UNSPECIFIED: Long = 0x10L shl 32

    fun alphaOf(color: Long): Float = ((color ushr 24) and 0xFF) / 255f

    fun withAlpha(color: Long, alpha: Float): Long =
        (color and 0xFFFFFFL) or ((alpha.coerceIn(0f, 1f) * 255 + 0.5f).toLong() shl 24)
}

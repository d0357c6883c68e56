// Stands in for the UI toolkit's text foreground styles: inert values.
package textstyle

import graphics.ShaderFill

interface ForegroundStyle

object UnspecifiedStyle : ForegroundStyle

data class ColorStyle(val color: Long) : ForegroundStyle

data class BrushStyle(val fill: ShaderFill, val alpha: Float) : ForegroundStyle

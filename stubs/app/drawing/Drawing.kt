// Stands in for the UI toolkit's draw scope and line drawing under renamed names: the stand-in records no drawing, so a line is kept as the last one asked for.
package app.drawing

interface DrawTarget

object ContentKt {
  /** The last line asked for: brush, start, end (packed offsets) and stroke width. */
  var lastLine: List<Any?>? = null

  fun drawLine(target: DrawTarget, brush: Any?, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
    lastLine = listOf(brush, start, end, strokeWidth)
  }
}

/** What draws a node's content. */
interface ContentDrawReceiver

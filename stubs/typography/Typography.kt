// Stands in for the UI toolkit's text layout results under renamed names, over Android text layouts: a packed text range's ends, a layout result (its packed size, paragraphs and layout input; a cursor rectangle of each offset), the paragraphs (their text, each paragraph's range, top and Android layout; painting draws each layout on the canvas in a colour or a brush's colour), a span style and a text field value (font size packed as a text unit).
package typography

import android.graphics.Paint
import android.text.Layout
import geometry.Bounds
import graphics.Canvas

object TextRanges {
  fun start(range: Long): Int = (range ushr 32).toInt()
  fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
  fun collapsed(range: Long): Boolean = start(range) == end(range)
  fun min(range: Long): Int = minOf(start(range), end(range))
  fun max(range: Long): Int = maxOf(start(range), end(range))
}

class ParagraphLayout(val layout: Layout, val topPadding: Int)

class Paragraph(val charSequence: CharSequence, val layout: ParagraphLayout)

class ParagraphInfo(val paragraph: Paragraph, val startIndex: Int, val endIndex: Int, val top: Float) {
  fun toLocalIndex(index: Int): Int = index.coerceIn(startIndex, endIndex) - startIndex
}

class Intrinsics(val annotatedString: input.AnnotatedText)

class MultiParagraph(
  val intrinsics: Intrinsics,
  val paragraphInfoList: List<ParagraphInfo>,
  val width: Float,
  val height: Float,
  val didExceedMaxLines: Boolean,
) {
  companion object {
    private fun paint(multiParagraph: MultiParagraph, canvas: Canvas, color: Long, alpha: Float) {
      val c = canvas.canvas
      for (info in multiParagraph.paragraphInfoList) {
        info.paragraph.layout.layout.paint.apply {
          this.color = (color ushr 32).toInt()
          if (alpha < 1f) this.alpha = (alpha * 255).toInt()
        }
        c.save()
        c.translate(0f, info.top)
        info.paragraph.layout.layout.draw(c)
        c.restore()
      }
    }

    @Suppress("UNUSED_PARAMETER")
    fun paintBrush(multiParagraph: MultiParagraph, canvas: Canvas, brush: graphics.Shader, alpha: Float, shadow: Any?, decoration: Any?, drawStyle: Any?) =
      paint(multiParagraph, canvas, brush.color, alpha)

    @Suppress("UNUSED_PARAMETER")
    fun paintColor(multiParagraph: MultiParagraph, canvas: Canvas, color: Long, shadow: Any?, decoration: Any?, drawStyle: Any?) =
      paint(multiParagraph, canvas, color, 1f)
  }
}

/** What a text's foreground is: a colour (and its alpha). */
interface ForegroundStyle {
  fun color(): Long
  fun alpha(): Float
}

class SpanStyle(
  val fontSize: Long,
  val textDecoration: Any? = null,
  val shadow: Any? = null,
  val drawStyle: Any? = null,
  private val brush: graphics.Shader? = null,
  val textForegroundStyle: ForegroundStyle = styling.UnspecifiedForeground,
) {
  fun brush(): graphics.Shader? = brush
}

class TextStyle(val spanStyle: SpanStyle)

class LayoutInput(val style: TextStyle, val overflow: Int, val constraints: Long)

class Result(val size: Long, val multiParagraph: MultiParagraph, val layoutInput: LayoutInput) : textfield.CursorLayout {
  /** The cursor at an offset: a zero-width rectangle on the line that holds it. */
  override fun cursorRect(offset: Int): Bounds {
    val info = multiParagraph.paragraphInfoList.lastOrNull { it.startIndex <= offset } ?: return Bounds(0f, 0f, 0f, 0f)
    val layout = info.paragraph.layout.layout
    val local = info.toLocalIndex(offset)
    val line = layout.getLineForOffset(local)
    val x = layout.getPrimaryHorizontal(local)
    return Bounds(x, info.top + layout.getLineTop(line), x, info.top + layout.getLineBottom(line))
  }
}

class TextFieldValue(val spanStyle: SpanStyle) {
  companion object {
    /** A copy with the font size given (the mask marks what is left as it was). */
    @Suppress("UNUSED_PARAMETER")
    fun copyWithDefaults(
      value: TextFieldValue, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, background: Any?,
      decoration: Any?, lineHeight: Long, shadow: Any?, drawStyle: Any?, mask: Int,
    ) = TextFieldValue(SpanStyle(fontSize, value.spanStyle.textDecoration, value.spanStyle.shadow, value.spanStyle.drawStyle))
  }
}


// Stands in for the UI toolkit's text layout under a shrunk name: the stand-in has no text measuring, so a layout result holds what it was laid out from.
package w0

class TextLayoutResult(val text: String, val constraints: Any?)

object j_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun f(state: c3.d0_2, style: c3.c0_2, constraints: Any?, fonts: c3.l_2, density: Any?, direction: Any?): TextLayoutResult =
    TextLayoutResult(state.text, constraints)
}

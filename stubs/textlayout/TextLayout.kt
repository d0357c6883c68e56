// Stands in for the UI toolkit's text layout input and its packed text range (start in the high 32 bits, end in the low).
package textlayout

import androidx.compose.ui.text.AnnotatedString

class LayoutRequest(val text: AnnotatedString)

class TextSpan(val packed: Long) {
    companion object {
        const val ZERO: Long = 0L

        @JvmStatic
        fun endOf(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

        @JvmStatic
        fun isReversed(range: Long): Boolean = (range shr 32).toInt() > endOf(range)
    }
}

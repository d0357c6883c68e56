// Stands in for the UI toolkit's selection lookup: the span of the line or word at an offset.
package selection

fun interface SpanLookup {
    fun invoke(offset: Int): Any
}

// Stands in for the UI toolkit's text range packing: start in the high 32 bits, end in the low.
package textspans

fun packTextSpan(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

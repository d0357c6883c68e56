// Stands in for the Kotlin standard library's closed floating range under a renamed name: its bounds.
package app.ranges

class ClosedSpan(val start: Int, val endInclusive: Int)

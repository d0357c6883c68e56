// Stands in for the Kotlin standard library's int range under a renamed name: its first and last values.
package app.ranges

data class IntSpan(val first: Int, val last: Int)

// Stands in for the Kotlin standard library's int range under a renamed name (a..b, both ends inclusive).
package rr

data class g_2(@JvmField val a: Int, @JvmField val b: Int)

// Stands in for the Kotlin standard library's three-argument function type under a shrunk name.
package zq

typealias c_2 = Function3<Any?, Any?, Any?, Any?>

// Stands in for the Kotlin standard library's lazy-initialisation modes under a shrunk name: they are the served ones.
package zq

typealias h_2 = LazyThreadSafetyMode

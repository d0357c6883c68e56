// Stands in for the Kotlin standard library's function types under their renamed names in lr.
package lr

typealias ItemsProducer = functions.ItemsProducer
typealias BiFunction2 = functions.BiFunction2

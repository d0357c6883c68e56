// Stands in for the Kotlin standard library's function types under their renamed names in lr.
package lr

typealias NullaryFunction = functions.NullaryFunction
typealias BinaryFunction = functions.BinaryFunction

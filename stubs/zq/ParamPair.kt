// Stands in for the Kotlin standard library's pair under a renamed name.
package zq

class ParamPair<A, B>(val first: A, val second: B)

// Stands in for the Kotlin reflection library's type-constructor equality callback: which declarations it relates.
package callbacks

class EquivalenceCallback(val kind: Int, val first: Any?, val second: Any?, val parameterTypes: Boolean)

// Stands in for the Kotlin reflection library's built-in type reference under a shrunk name: the class name it names.
package ks

class b_2(@JvmField val a: Any?)

// Stands in for the result library's Result under its shrunk names: c_2 is a success, b_2 a failure.
package zi

sealed class d_2

class c_2(@JvmField val a: Any?) : d_2() {
  override fun equals(other: Any?) = other is c_2 && other.a == a

  override fun hashCode() = a.hashCode()

  override fun toString() = "Ok($a)"
}

class b_2(@JvmField val b: Any?) : d_2() {
  override fun equals(other: Any?) = other is b_2 && other.b == b

  override fun hashCode() = b.hashCode()

  override fun toString() = "Err($b)"
}

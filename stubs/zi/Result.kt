// Stands in for the result library's Result under its shrunk names: c_2 is a success, b_2 a failure (outcome.Success and outcome.Failure).
package zi

sealed interface d_2 : outcome.Result<Any?, Any?>

/** The same types under humanized names; Result's V names the value its callers expect. */
typealias Result<V> = d_2
typealias Success = c_2
typealias Failure = b_2

class c_2(@JvmField val a: Any?) : outcome.Success<Any?, Any?>(a), d_2 {
  /** The value again, under the other shrunk name callers read. */
  @JvmField val b: Any? = a

  override fun equals(other: Any?) = other is c_2 && other.a == a

  override fun hashCode() = a.hashCode()

  override fun toString() = "Ok($a)"
}

class b_2(@JvmField val b: Any?) : outcome.Failure<Any?, Any?>(b), d_2 {
  override fun equals(other: Any?) = other is b_2 && other.b == b

  override fun hashCode() = b.hashCode()

  override fun toString() = "Err($b)"
}

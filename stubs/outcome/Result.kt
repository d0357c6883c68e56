// Stands in for the result library's Result, Ok and Err under humanized names; zi.d_2, zi.c_2 and zi.b_2 are them.
package outcome

interface Result<out V, out E> : Outcome

open class Success<out V, out E>(@JvmField val value: V) : Result<V, E> {
  override fun equals(other: Any?) = other is Success<*, *> && other.value == value

  override fun hashCode() = value.hashCode()

  override fun toString() = "Ok($value)"
}

open class Failure<out V, out E>(@JvmField val error: E) : Result<V, E> {
  override fun equals(other: Any?) = other is Failure<*, *> && other.error == error

  override fun hashCode() = error.hashCode()

  override fun toString() = "Err($error)"
}

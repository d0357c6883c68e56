// Stands in for the result library's Result under another humanized name: Right is its success (an outcome.Success).
package app.auth2

sealed interface Either<out V> : outcome.Result<V, Nothing> {
  class Right<out V>(value: V) : outcome.Success<V, Nothing>(value), Either<V>
}

// Stands in for the result library's onFailure helper under a humanized name: runs action on a failure's error.
package outcome

inline fun <V, E> Result<V, E>.onError(action: (E) -> Unit): Result<V, E> {
  if (this is Failure) action(error)
  return this
}

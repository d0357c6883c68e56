// Stands in for a renamed result-library helper that ends a chain of result steps.
package common

import result.Result

/** The result of the chain, as it stands. */
fun <V, E> Result<V, E>.complete(): Result<V, E> = this

// Stands in for the coroutine library's empty context under a renamed name.
package coroutines

typealias EmptyContext = kotlin.coroutines.EmptyCoroutineContext

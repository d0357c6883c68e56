// Stands in for the Kotlin coroutine context under a renamed name: it is kotlin.coroutines.CoroutineContext.
package coroutines

typealias CoroutineContext = kotlin.coroutines.CoroutineContext

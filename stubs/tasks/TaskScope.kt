// Stands in for the coroutine library's CoroutineScope under a renamed name.
package tasks

typealias TaskScope = kotlinx.coroutines.CoroutineScope

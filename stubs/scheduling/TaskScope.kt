// Stands in for the coroutine library's CoroutineScope under the renamed name scheduling.TaskScope.
package scheduling

typealias TaskScope = kotlinx.coroutines.CoroutineScope

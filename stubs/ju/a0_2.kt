// Stands in for the coroutine library's CoroutineName under a shrunk name: it is the served one.
package ju

typealias a0_2 = kotlinx.coroutines.CoroutineName

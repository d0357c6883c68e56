// Stands in for the coroutine library's semaphore and its implementation under renamed names: kotlinx.coroutines.sync.Semaphore and ru.h_2.
package sync

typealias Limiter = kotlinx.coroutines.sync.Semaphore
typealias LimiterImpl = ru.h_2

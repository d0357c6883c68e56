// Stands in for the coroutine library's scope and job under renamed names in app.concurrent: they are kotlinx.coroutines'.
package app.concurrent

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Job = kotlinx.coroutines.Job

// Stands in for the futures library's listenable future type.
package app.async

interface PendingResult<T> {
    val isDone: Boolean
}

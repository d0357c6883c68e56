// Stands in for the event-transport library's clock.
package app.clock

fun interface Clock {
    fun getTime(): Long
}

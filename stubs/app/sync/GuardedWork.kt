// Stands in for the event-transport library's critical-section work.
package app.sync

interface GuardedWork {
    fun compute(): Any?
}

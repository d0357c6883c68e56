// Stands in for the event-transport library's scheduler pieces: the task holding the store, the uploader and the start-up work.
package app.scheduling

import app.transport.TransportContext

class SchedulerTask(@JvmField val eventStore: Any)

interface Uploader {
    fun upload(transportContext: TransportContext, attempt: Int, force: Boolean)
}

class WorkInitializer(@JvmField val store: Any, @JvmField val uploader: Any)

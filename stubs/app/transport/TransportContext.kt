// Stands in for the event-transport library's backend-and-priority context.
package app.transport

data class TransportContext(val backendName: String)

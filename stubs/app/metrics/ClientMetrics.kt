// Stands in for the event-transport library's client metrics: dropped-event counts per log source.
package app.metrics

class ClientMetrics(@JvmField val droppedCounts: Map<Any?, Any?>) {
    companion object {
        @JvmField
        val defaultValue = ClientMetrics(emptyMap())
    }
}

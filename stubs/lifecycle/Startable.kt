// Stands in for the monitoring SDK's start, stop and flush hooks.
package lifecycle

interface Startable {
    fun start()
}

interface Stoppable {
    fun stop()
}

interface Flushable {
    fun flush()
}

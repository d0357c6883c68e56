// Stands in for the monitoring SDK's internal logger: it keeps each entry it is given.
package errorlog

object ErrorLogger {
    class Entry(val level: Int, val target: Any, val message: String, val error: Throwable?)

    val entries = java.util.concurrent.CopyOnWriteArrayList<Entry>()
}

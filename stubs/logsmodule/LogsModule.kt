// Stands in for the monitoring SDK's logs feature under a renamed name: its name, and the writer that keeps the logs sent to it.
package logsmodule

class LogsModule(val name: String) {
  /** Each log written, as its message and attributes. */
  val dataWriter = ArrayList<Pair<String, Map<*, *>>>()
}

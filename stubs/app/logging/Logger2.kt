// Stands in for the logging library's global logger under a further name: it is app.logging.LoggerImpl.
package app.logging

object Logger2 {
  @JvmStatic
  val instance: LoggerImpl
    get() = LoggerImpl
}

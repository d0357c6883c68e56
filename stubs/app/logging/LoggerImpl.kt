// Stands in for the logging library's global logger under another name: it is logging.Logger2's holder.
package app.logging

object LoggerImpl {
  @JvmStatic
  val instance: logging.LoggerHolder
    get() = logging.Logger2.holder
}

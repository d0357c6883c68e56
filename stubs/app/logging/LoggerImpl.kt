// Stands in for the logging library's global logger under another name: it is logging.GlobalLogger's holder.
package app.logging

object LoggerImpl {
  @JvmStatic
  val instance: logging.LoggerHolder
    get() = logging.GlobalLogger.holder

  /** The global logger's config, its least level under this name. */
  @JvmField
  val config: LoggerConfig = LoggerConfig(LogLevel.valueOf(logging.GlobalLogger.holder.config.minSeverity.name))

  /** Writes through the global logger at the same level. */
  fun log(level: LogLevel, tag: String, message: String, error: Throwable?) =
    instance.log(logging.LogLevel.valueOf(level.name), tag, message, error)
}

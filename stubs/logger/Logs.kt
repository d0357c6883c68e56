// Stands in for the logging library's default logger and its config under further renamed names: they are logger.LogDefaults' logger and logging.LoggerImpl.
package logger

typealias StaticLoggerConfig = logging.LoggerImpl

object Logs {
  @JvmStatic
  val instance: DefaultLogger
    get() = LogDefaults.logger
}

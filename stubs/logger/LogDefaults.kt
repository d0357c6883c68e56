// Stands in for the logging library's default logger, its config and default tag under other renamed names: they are logging.GlobalLogger's.
package logger

typealias LoggerConfig = logging.LoggerImpl

object LogDefaults {
  @JvmStatic
  val logger: DefaultLogger
    get() = DefaultLogger(logging.GlobalLogger.holder)
}

object LogTags {
  @JvmStatic
  val defaultTag: String
    get() = logging.LogTag.tag
}

class DefaultLogger(private val holder: logging.LoggerHolder) {
  val config: Any
    get() = holder.config

  fun processLog(severity: logging.LogLevel, tag: String, message: String, throwable: Throwable?) =
    holder.log(severity, tag, message, throwable)
}

// Stands in for the logging library's global logger and default tag under a renamed package.
package logger

object LoggerHolder {
    val logger: logging.LoggerHolder get() = logging.GlobalLogger.holder
}

object LogTag {
    val defaultTag: String get() = logging.LogTag.tag
}

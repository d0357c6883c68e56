package app.support2

import app.processing.ErrorCode
import logging.LogTag

/** The app's log at error level, under the app's tag: it is logging.GlobalLogger. */
object AppLogger {
  fun e(cause: Throwable, message: () -> String) =
    logging.GlobalLogger.error(cause, LogTag.tag, message(), ErrorCode.Error)

  /** The logging library's global logger: its config and its log. */
  @JvmStatic
  val instance: app.logging.LoggerImpl
    get() = app.logging.LoggerImpl

  /** Logs message at info level. */
  fun info(message: String) = logging.log(logging.LogLevel.Info) { message }
}

package app.processing

typealias LogLevel = logging.LogLevel

/** Writes message at level through the app's logger, with throwable when there is one. */
inline fun log(level: LogLevel, throwable: Throwable? = null, message: () -> String) =
  logging.log(level, throwable, message)

package errors

import app.processing.ErrorCode

/** Writes message at the level [level] names through the app's logger, with cause. */
inline fun log(level: ErrorCode, cause: Throwable? = null, message: () -> String) =
  logging.log(logging.LogLevel.valueOf(level.name), cause, message)

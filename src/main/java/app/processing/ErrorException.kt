package app.processing

/**
 * Stands for a failure that came with no throwable of its own, so that a log entry always has one.
 */
class ErrorException(message: String, val code: Int = 0) : Exception(message)

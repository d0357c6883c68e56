package errors

/** A failure of the app's own; a MinorError is logged as information only. */
open class AppError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

open class MinorError(message: String? = null, cause: Throwable? = null) : AppError(message, cause)

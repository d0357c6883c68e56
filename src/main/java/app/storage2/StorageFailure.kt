package app.storage2

/**
 * A file operation that failed, with what it failed on.
 */
class StorageFailure(override val cause: Throwable) : Exception(cause)

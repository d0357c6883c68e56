package app.drive

/** A drive call's result: its value, or the Throwable that stopped it. */
typealias Result<V> = outcome.Result<V, Throwable>

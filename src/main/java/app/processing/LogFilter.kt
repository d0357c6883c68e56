package app.processing

import app.logs.LogEntry
import app.logs.LogStore
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import kotlinx.datetime.Clock

/** The log writer that keeps each entry in the app's log store; Assert, which the store has no level for, is kept as Error. */
class LogFilter(private val store: LogStore) : LogWriter() {
    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        store.append(LogEntry(Clock.System.now(), ErrorCode.entries[minOf(severity.ordinal, ErrorCode.Error.ordinal)], tag, throwable, message))
    }
}

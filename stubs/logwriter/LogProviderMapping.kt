// Stands in, under one renamed name, for two log writers of the logging library's add-ons. Made with no level, it is the
// platform log writer: it writes each entry to the Android log. Made with a level, it is the crash reporter's log writer:
// it keeps each entry at or past that level as a breadcrumb, the last hundred, for a report to carry.
package logwriter

import android.util.Log
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity

class LogProviderMapping private constructor(private val breadcrumbSeverity: Severity?, @Suppress("UNUSED_PARAMETER") role: Unit) : LogWriter() {
    /** The platform log writer. */
    constructor() : this(null, Unit)

    /** The crash reporter's log writer, keeping entries at or past minSeverity. */
    constructor(minSeverity: Severity) : this(minSeverity, Unit)

    /** The breadcrumbs kept, oldest first. */
    val breadcrumbs = ArrayDeque<String>()

    override fun isLoggable(tag: String, severity: Severity) = breadcrumbSeverity == null || severity >= breadcrumbSeverity

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        if (breadcrumbSeverity == null) {
            Log.println(Log.VERBOSE + severity.ordinal, tag, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
        } else synchronized(breadcrumbs) {
            if (breadcrumbs.size == MAX_BREADCRUMBS) breadcrumbs.removeFirst()
            breadcrumbs.addLast("$severity $tag: $message")
        }
    }

    private companion object {
        const val MAX_BREADCRUMBS = 100
    }
}

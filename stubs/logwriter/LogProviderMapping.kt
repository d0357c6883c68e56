// Stands in for the logging library's platform log writer under a renamed name: writes each entry at or past its least severity to the Android log.
package logwriter

import android.util.Log
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity

class LogProviderMapping(private val minSeverity: Severity = Severity.Verbose) : LogWriter() {
    override fun isLoggable(tag: String, severity: Severity) = severity >= minSeverity

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        Log.println(Log.VERBOSE + severity.ordinal, tag, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
    }
}

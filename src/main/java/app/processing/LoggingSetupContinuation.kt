package app.processing

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import logconfig.EventAction
import logconfig.LogSettings
import logwriter.LogProviderMapping
import ui.ExceptionAndSeverityHelpers

class LoggingSetupContinuation(
    val mode: EventAction,
    val configSource: AdapterHolder,
    val settings: LogSettings,
    val providers: Function1<AdapterHolder, Collection<LogWriter>>,
    val filter: LogFilter
) {
    suspend operator fun invoke() {
        // The when covers every EventAction with no else branch, so adding a value fails to
        // compile until it is given a level.
        val level = when (mode) {
            EventAction.NEVER, EventAction.WARNING -> ErrorCode.Debug
            EventAction.ADMIN_SYNC, EventAction.CODE_SYNC, EventAction.PASSWORD -> ErrorCode.Info
        }
        // Runs before providers is called so it sees the freshly stored values.
        configSource.fetchAndStore()
        val tag = this.settings.tag
        val loggingAdapters = this.providers(this.configSource) +
            LogProviderMapping() +
            this.filter +
            LogProviderMapping(ExceptionAndSeverityHelpers.toSeverity(level))
        Logger.setTag(tag)
        Logger.setMinSeverity(ExceptionAndSeverityHelpers.toSeverity(level))
        Logger.setLogWriters(loggingAdapters)
    }
}

/*
 * Sets up the global Kermit logger in one suspend call. It maps the app variant to a minimum
 * level, refreshes the config source, builds the writer list, then installs the tag, the minimum
 * severity and the writers.
 */
package app.processing

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import logconfig.AppVariant
import logconfig.LogSettings
import logwriter.LogProviderMapping
import ui.ExceptionAndSeverityHelpers

class LoggingSetupContinuation(
    val mode: AppVariant,
    val configSource: LogConfigSource,
    val settings: LogSettings,
    val providers: Function1<LogConfigSource, Collection<LogWriter>>,
    val filter: LogFilter
) {
    suspend operator fun invoke() {
        // The when covers every AppVariant with no else branch, so adding a value fails to
        // compile until it is given a level.
        val level = when (mode) {
            AppVariant.NEVER, AppVariant.WARNING -> ErrorCode.Debug
            AppVariant.ADMIN_SYNC, AppVariant.CODE_SYNC, AppVariant.PASSWORD -> ErrorCode.Info
        }
        configSource.fetchAndStore()
        val tag = this.settings.tag
        // The source reaches providers only after fetchAndStore has run. The providers' writers
        // come first, then a default LogProviderMapping, then the filter, then a mapping bound to
        // the chosen severity.
        val loggingAdapters = this.providers(this.configSource) +
            LogProviderMapping() +
            this.filter +
            LogProviderMapping(ExceptionAndSeverityHelpers.toSeverity(level))
        Logger.setTag(tag)
        Logger.setMinSeverity(ExceptionAndSeverityHelpers.toSeverity(level))
        Logger.setLogWriters(loggingAdapters)
    }
}

package app.processing

import app.installation.AppInstallation
import app.installation.AppInstallationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import result.Success

class LogConfigHolder(
    private val source: AppInstallationRepository
): AdapterHolder {
    private val state = MutableStateFlow(Event(null, null))

    /**
     * A non-Success result leaves the previous state unchanged and raises nothing.
     */
    override suspend fun fetchAndStore() {
        (this.source.getOrCreateAppInstallation() as? Success<AppInstallation>)?.let { record ->
            state.update {
                /**
                 * update retries if state changes concurrently, and copy keeps every other Event
                 * field.
                 */
                it.copy(
                    logLevelThreshold = record.value.logLevelThreshold,
                    resolution = record.value.resolution
                )
            }
        }
    }
}

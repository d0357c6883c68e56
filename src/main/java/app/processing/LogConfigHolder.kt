/*
 * Keeps the installation's local id and hardware serial number in a state flow that starts with
 * both null; fetchAndStore copies them from the repository record, so readers see nulls until a
 * fetch succeeds.
 */
package app.processing

import app.installation.AppInstallation
import app.installation.AppInstallationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import com.github.michaelbull.result.get
import kotlinx.coroutines.flow.update

class LogConfigHolder(
    private val source: AppInstallationRepository
): LogConfigSource {
    private val state = MutableStateFlow(InstallationInfo(null, null))

    override suspend fun fetchAndStore() {
        // get() gives null for a failed result, which leaves the state as it was.
        this.source.getOrCreateAppInstallation().get()?.let { record ->
            state.update {
                /**
                 * update retries if state changes concurrently, and copy keeps every other InstallationInfo
                 * field.
                 */
                it.copy(
                    localId = record.localId,
                    hardwareSerialNumber = record.hardwareSerialNumber
                )
            }
        }
    }
}

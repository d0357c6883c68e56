/*
 * Collects the repository's events flow via CollectingFlow into a CollectorAdapter built from the
 * repository and one account, suspending while that collection runs.
 */
package app.sync

import app.flow.CollectorAdapter
import keybox.KeyboxAccount
import kotlinx.coroutines.flow.MutableSharedFlow

class StateForwarder(
    private val repository: SyncRepository,
    private val value: KeyboxAccount
) {
    suspend fun forward() {
        val events: MutableSharedFlow<KeyboxAccount> = repository.events
        CollectingFlow(events, 0, value).collect(CollectorAdapter(repository, 4, value))
    }
}

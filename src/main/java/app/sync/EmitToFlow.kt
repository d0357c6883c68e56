/*
 * Emits one account into the repository's events flow at once, where launchSync's collector can
 * pick it up.
 */
package app.sync

import keybox.KeyboxAccount
import kotlinx.coroutines.flow.MutableSharedFlow

class EmitToFlow(
    private val repository: SyncRepository,
    private val value: KeyboxAccount
) {
    suspend fun emitValue() {
        val events: MutableSharedFlow<KeyboxAccount> = repository.events
        events.emit(value)
    }
}

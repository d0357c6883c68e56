/*
 * Schedules one account to be emitted into the repository's events flow after a fixed 24-hour
 * delay through DelayScheduler.
 */
package app.sync

import keybox.KeyboxAccount
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import scheduling.DelayScheduler

class DelayedEmit(
    private val repository: SyncRepository,
    private val value: KeyboxAccount
) {
    suspend fun emitDelayed() {
        val delay: Duration = 24.hours
        DelayScheduler.schedule(delay) {
            repository.events.emit(value)
        }
    }
}

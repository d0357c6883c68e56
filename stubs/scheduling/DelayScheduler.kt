// Stands in for a coroutine scheduling helper under a humanized name: waits the delay, then runs the block.
package scheduling

import kotlin.time.Duration

object DelayScheduler {
    suspend fun schedule(delay: Duration, block: suspend () -> Unit) {
        kotlinx.coroutines.delay(delay)
        block()
    }
}

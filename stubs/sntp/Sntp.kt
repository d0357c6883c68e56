// Stands in for the network-time library's sync engine under renamed names. No time server is reached here: a sync keeps
// the offset already stored (none at first) and counts the syncs started.
package sntp

import clock.DeviceClock
import clock.PersistentStore
import ntp.ClockSource

class OffsetAggregator(val deviceClock: DeviceClock, val clientClock: DeviceClock, val responseClock: DeviceClock)

class OffsetStore(val store: PersistentStore, val deviceClock: DeviceClock)

class SyncEngine(
    val aggregator: OffsetAggregator,
    val deviceClock: DeviceClock,
    val offsetStore: OffsetStore,
    val source: ClockSource,
    val hosts: List<*>,
    val requestTimeoutMs: Long,
    val minWaitMs: Long,
    val cacheExpirationMs: Long,
    val maxResponseTimeMs: Long,
) {
    var syncs = 0
        private set

    fun startSync() {
        check(hosts.isNotEmpty()) { "No time server to sync with" }
        syncs++
    }

    fun offsetMs(): Long = offsetStore.store.offsetMs
}

// Stands in for the network-time library's clocks and stored offset under renamed names: the device clock, the store of the
// last sync, and the synced clock (device time plus the offset of the last sync).
package clock

import android.content.SharedPreferences
import sntp.SyncEngine

open class DeviceClock {
    open fun currentTimeMs(): Long = System.currentTimeMillis()

    open fun elapsedTimeMs(): Long = android.os.SystemClock.elapsedRealtime()
}

class PersistentStore(val preferences: SharedPreferences) {
    var offsetMs: Long
        get() = preferences.getLong("offset_ms", 0L)
        set(value) = preferences.edit().putLong("offset_ms", value).apply()
}

class KronosClock(val engine: SyncEngine, val deviceClock: DeviceClock) {
    fun currentTimeMs(): Long = deviceClock.currentTimeMs() + engine.offsetMs()
}

package app.device

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import store.PreferenceCalls

/** The device id's store: encrypted preferences, as a store provider opens them. */
typealias KeyValueStore = prefs.Preferences
typealias BindingScope = aj.BindingScope

/** Makes new device ids through [generator]. */
class DeviceIdGenerator(val generator: theme.ClockAndIdGenerator)

/** Reads and writes one preference value, as results. */
object PreferenceValues {
  suspend fun readValue(store: KeyValueStore, key: String): outcome.Result<String?, Throwable> = try {
    outcome.Success(suspendCoroutineUninterceptedOrReturn<Any?> { PreferenceCalls.getStringOrNull(store, key, it) } as String?)
  } catch (e: Exception) {
    outcome.Failure(e)
  }

  suspend fun writeValue(store: KeyValueStore, key: String, value: String): outcome.Result<Unit, Throwable> = try {
    suspendCoroutineUninterceptedOrReturn<Any?> { PreferenceCalls.setString(store, key, value, it) }
    outcome.Success(Unit)
  } catch (e: Exception) {
    outcome.Failure(e)
  }
}

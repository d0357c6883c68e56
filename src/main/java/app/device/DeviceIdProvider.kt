package app.device

import app.storage.SecureStoreProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/** The app's device id: made on the first read and kept in the device store, the same on every read after. */
class DeviceIdProvider(private val stores: SecureStoreProvider, private val ids: DeviceIdGenerator) {
  /** Ok with the id, or Err with the store's failure. */
  suspend fun getDeviceId(): Result = coroutineScope {
    val gate = Ref.ObjectRef<BindingScope>()
    try {
      deviceId(this, gate, stores.openStore("device") as KeyValueStore, ids)
    } catch (e: aj.a_2) {
      gate.element.b()
    }
  }
}

package app.device

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Reads the stored device id; when none is stored, a new one is generated and saved.
internal suspend fun deviceId(
    scope: CoroutineScope,
    holder: Ref.ObjectRef<BindingScope>,
    databaseProvider: KeyValueStore,
    store: DeviceIdGenerator,
): Result {
    // The gate is stored in holder before any read, so the caller can reach it while this function
    // is still suspended.
    val gate = BindingScope(scope.coroutineContext)
    holder.element = gate
    val current = holder.element
    val first = PreferenceValues.readValue(databaseProvider, "app-device-id-key")
    var s: String? = current.bind(first)
    if (s == null) {
        s = store.generator.generateId()
        // The new id is saved under the same key read above, so later calls find it.
        current.bind(PreferenceValues.writeValue(databaseProvider, "app-device-id-key", s))
    }
    return Success(s)
}

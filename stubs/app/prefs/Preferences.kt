// Stands in for the data-store library's preferences: named values, and their mutable form that is frozen once stored.
package app.prefs

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

abstract class Preferences {
    abstract fun asMap(): Map<String, Any>

    operator fun get(key: String): Any? = asMap()[key]
}

class UPreferences(val preferencesMap: MutableMap<String, Any>, startFrozen: Boolean) : Preferences() {
    val frozen = AtomicBoolean(startFrozen)

    override fun asMap(): Map<String, Any> = Collections.unmodifiableMap(preferencesMap)

    /** The values by typed key. */
    val map: Map<prefs.PreferenceKey<*>, Any> get() = preferencesMap.mapKeys { prefs.PreferenceKey<Any>(it.key) }

    operator fun set(key: String, value: Any) {
        check(!frozen.get()) { "Preferences are read-only once stored" }
        preferencesMap[key] = value
    }
}

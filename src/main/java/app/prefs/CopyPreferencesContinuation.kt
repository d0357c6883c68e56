/*
 * Runs block on a mutable copy of input's preferences map and returns that copy, leaving input's
 * map unchanged.
 */
package app.prefs

import java.util.Collections

internal suspend fun copyPreferences(
    input: Preferences,
    block: suspend (UPreferences) -> Unit,
): UPreferences {
    val map = Collections.unmodifiableMap((input as UPreferences).preferencesMap)
    val copy = UPreferences(map.toMutableMap(), false)
    block(copy)
    return copy
}

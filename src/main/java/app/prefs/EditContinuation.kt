/*
 * Applies block to input, then sets frozen on the resulting UPreferences before returning it.
 */
package app.prefs

internal suspend fun editPreferences(
    input: Preferences,
    block: suspend (Preferences) -> Preferences,
): Preferences {
    val value = block(input)
    (value as UPreferences).frozen.set(true)
    return value
}

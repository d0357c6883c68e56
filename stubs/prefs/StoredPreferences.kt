// Stands in for the data-store library's preferences and their typed key under renamed names: the preferences are app.prefs.Preferences.
package prefs

typealias StoredPreferences = app.prefs.Preferences
typealias MapPreferences = app.prefs.UPreferences

data class PreferenceKey<T>(val name: String)

// Stands in for the data-store library's migration start task under its shrunk name: it runs each migration over the stored preferences.
package h4

import app.prefs.Preferences
import kotlin.coroutines.Continuation

class d_2(private val migrations: List<*>, completion: Continuation<*>?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(data: Preferences): Preferences {
        var prefs = data
        for (migration in migrations) prefs = (migration as suspend (Preferences) -> Preferences)(prefs)
        return prefs
    }
}

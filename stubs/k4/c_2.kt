// Stands in for the data-store library's preferences store under its shrunk name: stored preferences are frozen, edits work on a copy.
package k4

import app.prefs.Preferences
import app.prefs.UPreferences
import app.prefs.copyPreferences
import app.prefs.editPreferences
import kotlinx.coroutines.flow.Flow

class c_2(private val delegate: h4.i0_2) {
    val data: Flow<Preferences> get() = delegate.data

    suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
        delegate.updateData { editPreferences(it, transform) }

    /** Stores the preferences after block has changed a copy of them. */
    suspend fun edit(block: suspend (UPreferences) -> Unit): Preferences =
        updateData { copyPreferences(it, block) }
}

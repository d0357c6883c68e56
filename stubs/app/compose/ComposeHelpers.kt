// Stands in for UI toolkit helpers under a renamed name: a node property write (nodes are inert: it goes to the composer's apply) and the remembered pull-to-refresh state.
package app.compose

import androidx.compose.runtime.Composer
import app.pullrefresh.RefreshState

object ComposeHelpers {
  fun setNodeValue(composer: Composer, value: Any?, setter: Any?) = composer.apply(value, setter)

  @Suppress("UNUSED_PARAMETER")
  fun rememberRefreshState(refreshing: Boolean, onRefresh: () -> Unit, composer: Composer, changed: Int): RefreshState {
    val kept = composer.rememberedValue() as? RefreshState ?: RefreshState(refreshing, onRefresh).also { composer.updateRememberedValue(it) }
    kept.refreshing = refreshing
    return kept
  }
}

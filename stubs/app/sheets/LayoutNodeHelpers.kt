// Stands in for UI toolkit layout helpers under a renamed name: the composite key hash written to a node (inert), a layout's content start (the materializer runs, then its two content groups open) and the ends of a layout's groups (each flag tells whether that end closes a node).
package app.sheets

import androidx.compose.runtime.Composer

object LayoutNodeHelpers {
  @Suppress("UNUSED_PARAMETER")
  fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) {
    composer.updateRememberedValue(value)
    composer.apply(value, setter)
  }

  fun startContent(changed: Int, materializer: (androidx.compose.runtime.SkippableUpdater, Composer, Int) -> Unit, updater: androidx.compose.runtime.SkippableUpdater, composer: Composer, key: Int, innerKey: Int) {
    materializer(updater, composer, changed)
    composer.startReplaceableGroup(key)
    composer.startReplaceableGroup(innerKey)
  }

  fun endGroup(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.end(first)
    composer.end(second)
    composer.end(third)
    composer.end(fourth)
  }
}

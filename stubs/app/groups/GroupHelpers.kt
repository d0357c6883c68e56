// Stands in for a UI toolkit group helper under a renamed name: closes the current group, opens the next and reads its remembered value.
package app.groups

import androidx.compose.runtime.Composer

object GroupHelpers {
  fun rememberedInNextGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
    composer.end(isNode)
    composer.startReplaceableGroup(key)
    return composer.rememberedValue()
  }
}

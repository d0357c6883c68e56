// Stands in for the UI toolkit's pointer input modifier under a renamed name: modifiers are inert here, so the block is never run.
package app.ui.scroll

import androidx.compose.ui.Modifier

object Scroll {
  @Suppress("UNUSED_PARAMETER")
  fun pointerInput(modifier: Modifier, key: Any?, block: Any?): Modifier = modifier
}

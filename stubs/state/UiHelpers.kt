// Stands in for renamed UI-toolkit helpers: state holders, and content rendering.
package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

object UiHelpers {
  fun stateOf(value: Any?) = mutableStateOf(value)

  /** Draws content: a composable lambda runs, anything else shows as its text. */
  @Suppress("UNCHECKED_CAST")
  fun Render(content: Any?, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
    if (content is Function2<*, *, *>) (content as (Composer, Int) -> Unit)(composer, 0) else composer.text(content.toString())
  }
}

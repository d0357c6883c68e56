// Stands in for the UI toolkit's own strings under a renamed name: the date picker's previous and next labels, by their ids.
package app.resources

import androidx.compose.runtime.Composer

object StringResources {
  @Suppress("UNUSED_PARAMETER")
  fun string(id: Int, composer: Composer): String = if (id == 0) "Previous" else "Next"
}

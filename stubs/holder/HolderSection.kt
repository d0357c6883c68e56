// Stands in for a renamed UI toolkit section that provides a value to its content: the content runs.
package holder

import androidx.compose.runtime.Composer

class HolderSection {
  @Suppress("UNUSED_PARAMETER")
  fun Provide(value: Any?, content: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int) {
    content?.invoke(composer, 0)
  }
}

// Stands in for a renamed UI toolkit box: its content runs (the measured-content slot is inert).
package boxes

import androidx.compose.runtime.Composer

class ContentBox {
  @Suppress("UNUSED_PARAMETER")
  fun Box(measured: Function4<*, *, *, *, *>?, content: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int) {
    content?.invoke(composer, 0)
  }
}

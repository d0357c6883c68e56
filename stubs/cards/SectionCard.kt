// Stands in for a renamed UI toolkit card: its content runs (shape and modifier are inert).
package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun SectionCard(modifier: Modifier, shape: shapes.Shape, content: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int) {
  content?.invoke(composer, 0)
}

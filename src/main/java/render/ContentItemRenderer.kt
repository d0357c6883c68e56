package render

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import items.ContentItem

/** Draws a content template; a template carries nothing to show. */
object ContentItemRenderer {
  fun render(item: ContentItem, modifier: Modifier?, color: Long, style: Any?, composer: Composer, changed: Int, default: Int) {
  }
}

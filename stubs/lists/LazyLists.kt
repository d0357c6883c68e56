// Stands in for the UI toolkit's lazy column and lazy row under a renamed name.
package lists

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support3.HorizontalAlignment
import functions.UnaryFunction
import layouts.ContentPadding
import layouts.HorizontalArrangement
import layouts.VerticalArrangement
import modifiers.VerticalAlignment
import scrolling.FlingConfig
import scrolling.Scrollable

/** Lazy lists: their content declares items through the toolkit's list scope, which is not stood in, so nothing is shown. */
object LazyLists {
  fun verticalList(modifier: Modifier, state: Scrollable, contentPadding: ContentPadding, reverseLayout: Boolean, arrangement: VerticalArrangement,
                   alignment: HorizontalAlignment, fling: FlingConfig, userScrollEnabled: Boolean, content: UnaryFunction, composer: Composer, changed: Int, defaults: Int) {
  }

  fun horizontalList(modifier: Modifier, state: Scrollable, contentPadding: ContentPadding, reverseLayout: Boolean, arrangement: HorizontalArrangement,
                     alignment: VerticalAlignment, fling: FlingConfig, userScrollEnabled: Boolean, content: UnaryFunction, composer: Composer, changed: Int, defaults: Int) {
  }
}

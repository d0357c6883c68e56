// Stands in for the UI toolkit's arrangements, content padding, column scope and column measure policy under renamed names: inert values.
package layouts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

interface VerticalArrangement

interface HorizontalArrangement

interface ContentPadding

object Arrangements {
  val top: VerticalArrangement = object : VerticalArrangement {}
  val center: VerticalArrangement = object : VerticalArrangement {}
}

open class ColumnContextImpl : ColumnScope {
  fun align(modifier: Modifier, alignment: ui.Alignment): Modifier = modifier
}

object ColumnLayouts {
  fun measurePolicy(arrangement: VerticalArrangement, alignment: ui.Alignment, composer: runtime.ComposerImpl): Any = u0.w_2.a(arrangement, alignment, composer as Composer)
}

object Layouts {
  /** A content layout: no measuring here, it composes its content in place. */
  fun contentLayout(modifier: Modifier, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) {
    content(composer, 0)
  }
}

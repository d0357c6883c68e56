// Stands in for the UI toolkit's modifier materializer under a renamed name: applies the (inert) modifier to a node.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
  /** A layout of one content under a renamed name: the stand-in has no layout, so it runs the content. */
  @JvmStatic
  fun d(modifier: Any?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) = content(composer, 0)

  @JvmStatic
  fun n(modifier: Modifier): (Any?, Any?, Int) -> Unit = { _, _, _ -> }

  /** The subcompose layout under a renamed name: the stand-in has no layout, so nothing is measured or placed. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun b(state: Any?, modifier: Any?, measurePolicy: Function2<Any?, Any?, Any?>?, composer: Composer, changed: Int, defaults: Int) {
  }

  /** The materialized modifier's content: the modifier is inert, so it adds nothing to the node. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun m(modifier: Modifier): r1.g_2 = { _, _, _ -> Unit }
}

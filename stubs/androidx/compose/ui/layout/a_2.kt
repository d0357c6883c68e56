// Stands in for the UI toolkit's modifier materializer under a renamed name: applies the (inert) modifier to a node.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
  @JvmStatic
  fun n(modifier: Modifier): (Any?, Any?, Int) -> Unit = { _, _, _ -> }
}

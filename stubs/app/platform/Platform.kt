// Stands in for the UI toolkit's platform locals and inspectable modifiers under renamed names: the pointer service (it keeps the style set last; none here unless provided), and inspector wrapping, which hands back the wrapped modifier.
package app.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier

class PointerService {
  var style: Any? = null
}

object PlatformLocals {
  val LocalPointerService = ProvidableCompositionLocal<PointerService?> { null }
}

object Inspectables {
  @Suppress("UNUSED_PARAMETER")
  fun wrap(modifier: Modifier, inspectorInfo: Any?, wrapped: Modifier): Modifier = wrapped
}

// Stands in for the UI toolkit's popup composition local under a renamed name.
package app.ui.content

import androidx.compose.runtime.ProvidableCompositionLocal

object PopupLocals {
  /** The popup's current parent composition; none by default. */
  val local: ProvidableCompositionLocal<Any?> = ProvidableCompositionLocal { null }
}

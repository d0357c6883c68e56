// Stands in for the UI toolkit's renamed helpers in app.ui: the default pointer icon and the changed-flags update.
package app.ui

import app.ui.input.HoverIcon

/** A composition handle under the name its disposers use. */
typealias DisposableTarget = runtime.CompositionHandle

object ComposeHelpers {
  @JvmField val defaultIcon = HoverIcon(android.view.PointerIcon.TYPE_DEFAULT)

  /** Change flags pass as they are: the stand-in never skips. */
  @JvmStatic fun updateChangedFlags(flags: Int): Int = flags
}

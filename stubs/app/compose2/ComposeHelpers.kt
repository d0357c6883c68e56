// Stands in for the UI toolkit's change-flag and size-packing helpers under a renamed name.
package app.compose2

object ComposeHelpers {
  fun refreshFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

  /** A width and height packed in one long, the width in the high half. */
  fun pack(width: Float, height: Float): Long = geometry.PackedValue.pack(width, height)

  /** The app's debug menu under the bag's name: it is app.debug.DebugMenuScreen. */
  fun debugMenu(model: build.wallet.statemachine.dev.DebugMenuBodyModel, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.debug.DebugMenuScreen(model, composer, changed)
}

// Stands in for the UI toolkit's snapshot flow under another renamed name: it is snapshots.snapshotFlow.
package app.screens

object ScreenHelpers {
  fun snapshotFlowOf(block: () -> Any?) = snapshots.snapshotFlow(block)

  /** The app's in-app browser and log row, under the bag's names: they are app.flows' and app.logs'. */
  fun inAppBrowser(model: build.wallet.statemachine.core.InAppBrowserModel, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.flows.InAppBrowser(model, composer, changed)

  @Suppress("UNUSED_PARAMETER")
  fun logRow(model: build.wallet.statemachine.dev.logs.LogRowModel, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.logs.LogRowComposables.LogRow(model)
}

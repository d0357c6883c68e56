// Stands in for the UI toolkit's snapshot flow under another renamed name: it is snapshots.snapshotFlow.
package app.screens

object LogRowComposables {
  fun snapshotFlowOf(block: () -> Any?) = snapshots.snapshotFlow(block)
}

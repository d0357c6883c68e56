// Stands in for the UI toolkit's modal bottom sheet values and state (merged into the app's sheets package).
package app.sheets

enum class ModalSheetValue { Collapsed, Expanded, HalfExpanded }

class ModalSheetState(
  val skipHalfExpanded: Boolean,
  val initialValue: ModalSheetValue,
  val confirmValueChange: (Any?) -> Any?,
  val enabled: Boolean,
)

/*
 * Builds a new ModalSheetState from the four stored arguments each time it is invoked.
 */
package app.sheets

internal class SwipeableStateFactory(
  private val anchored: Boolean,
  private val stateHolder: ModalSheetValue,
  private val content: (Any?) -> Any?,
  private val enabled: Boolean,
) : () -> Any {
  override fun invoke(): Any {
    return ModalSheetState(anchored, stateHolder, content, enabled)
  }
}

package build.wallet.statemachine.core

import androidx.compose.runtime.Composable

/** A body that a sheet shows: it draws itself. */
interface SheetBodyModel : BodyModel {
  @Composable
  fun Render()
}

enum class SheetSize { DEFAULT, MIN40 }

/** A bottom sheet: its body, its size, whether it shows a drag handle, and what closing it does. */
class SheetModel(
  val body: SheetBodyModel,
  val size: SheetSize = SheetSize.DEFAULT,
  val dragIndicatorVisible: Boolean = false,
  val onClosed: () -> Unit,
) {
  companion object {
    @JvmField val `$stable` = 0
  }
}

/** A sheet that asks to confirm: its title and explanation, the button that confirms, and what it says once confirmed. */
class ConfirmationSheetBodyModel(
  val title: String,
  val explanation: String,
  val confirmButton: app.button.ButtonModel,
  val confirmedText: String,
) : SheetBodyModel {
  @Composable
  override fun Render() = app.ui.common.ConfirmationSheet(this)
}

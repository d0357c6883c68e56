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

package build.wallet.statemachine.core

import app.items.AlertModel

/**
 * A whole screen: its body (with the renderer's class id that draws it, as MainActivity shows a
 * model), and what may stand over it: an alert, a bottom sheet, the system bars' model, and the
 * two-finger double tap.
 */
class ScreenModel(
  val body: BodyModel,
  val bodyClassId: Int,
  val alertModel: AlertModel? = null,
  val bottomSheetModel: SheetModel? = null,
  val systemUIModel: SystemUIModel? = null,
  val onTwoFingerDoubleTap: (() -> Unit)? = null,
)

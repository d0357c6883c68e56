package app.support3

import androidx.compose.runtime.Composer
import app.items.AlertModel
import app.items.ModalAlert
import app.sheet.SheetContent
import app.ui.system.SystemUIScreen
import build.wallet.statemachine.core.SheetModel
import build.wallet.statemachine.core.SystemUIModel

object ScreenRenderer {
  /**
   * A screen: the system bars' model, the body, then the bottom sheet and the alert over it. The
   * other two slots and the style flag draw what they hold; the modifier and the two-finger double
   * tap have no part in the screen's record.
   */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun renderScreen(
    modifier: Any?,
    styleFlag: Int,
    body: Function2<Composer, Int, Unit>,
    statusBanner: Function2<Composer, Int, Unit>,
    toast: Function2<Composer, Int, Unit>,
    alertModel: AlertModel?,
    bottomSheetModel: SheetModel?,
    systemUIModel: SystemUIModel?,
    onTwoFingerDoubleTap: (() -> Unit)?,
    content: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) {
    systemUIModel?.let { SystemUIScreen(it, composer, 0) }
    statusBanner(composer, 0)
    body(composer, 0)
    toast(composer, 0)
    bottomSheetModel?.let { SheetContent(model = it) }
    alertModel?.let { alert ->
      ModalAlert(null, alert, { alert.onPrimaryButtonClick() }, { alert.onSecondaryButtonClick() }, {}, composer, 0)
    }
  }
}

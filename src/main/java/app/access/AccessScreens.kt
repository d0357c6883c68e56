package app.access

import androidx.compose.runtime.Composer
import app.debug.DebugRowModel
import app.layout.AccountAccessScreens
import app.ui.common.TitledScreen
import build.wallet.statemachine.account.ChooseAccountAccessModel
import build.wallet.statemachine.dev.analytics.AnalyticsBodyModel

object AccessScreens {
  /** The first screen, under the name its restart lambda calls: it is AccountAccessScreens'. */
  @JvmStatic
  fun chooseAccountAccess(model: ChooseAccountAccessModel, composer: Composer, changed: Int) =
    AccountAccessScreens.ChooseAccountAccessScreen(model, composer, changed)

  /** The analytics events: the back action, then each event. */
  @JvmStatic
  fun analytics(model: AnalyticsBodyModel, composer: Composer, changed: Int) {
    TitledScreen(null, model.onBack)
    model.events.forEach { composer.text(it) }
  }

  /** A debug menu row: a tap runs its action. */
  @JvmStatic
  fun debugRow(model: DebugRowModel, composer: Composer, changed: Int) = composer.button(model.title, model.onClick)
}

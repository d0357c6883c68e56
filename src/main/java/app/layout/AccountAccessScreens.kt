/*
 * Builds the account-access choice as one Form: the model's back action, the small logo icon, and
 * a footer whose three buttons each run one of the model's actions.
 */
package app.layout

import androidx.compose.runtime.Composer
import app.button.ButtonModel
import app.compose.screens.Form
import app.compose.screens.footer
import build.wallet.statemachine.account.ChooseAccountAccessModel
import build.wallet.statemachine.core.Icon

/**
 * The button labels are fixed here; only their actions come from the model.
 */
object AccountAccessScreens {
  /** The logo, then the three ways in, one button each. */
  @JvmStatic fun ChooseAccountAccessScreen(model: ChooseAccountAccessModel, composer: Composer, changed: Int) = Form(
    model.onBack,
    icon = Icon.SmallIconBitkey,
    footer = footer(buttons = listOf(
      ButtonModel("Set up a new wallet", model.onNewAccount),
      ButtonModel("Restore a wallet", model.onRecoverAccount),
      ButtonModel("Switch account", model.onSwitchAccount),
    )),
  )
}

package app.layout

import androidx.compose.runtime.Composer
import build.wallet.statemachine.account.ChooseAccountAccessModel

object KeypadSlotLayout {
  /** The three ways in, one button each. */
  @JvmStatic fun ChooseAccountAccessScreen(model: ChooseAccountAccessModel, composer: Composer, changed: Int) {
    composer.button("Set up a new wallet", model.onNewAccount)
    composer.button("Restore a wallet", model.onRecoverAccount)
    composer.button("Switch account", model.onSwitchAccount)
  }
}

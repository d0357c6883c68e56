package build.wallet.statemachine.account

import build.wallet.statemachine.core.BodyModel

/** The first screen: make a new account, recover one, or switch to another. */
class ChooseAccountAccessModel(val onNewAccount: () -> Unit, val onRecoverAccount: () -> Unit, val onSwitchAccount: () -> Unit) : BodyModel {
  /** What a click on the logo does; nothing unless set. */
  var onLogoClick: () -> Unit = {}

  /** Where back leads, where the screen is reached from another; none on the first screen. */
  var onBack: (() -> Unit)? = null

  companion object {
    @JvmField val `$stable` = 0
  }
}

package build.wallet.statemachine.moneyhome.lite

import build.wallet.statemachine.core.BodyModel

/** The lite home; drawn as its title with a back action. */
class LiteMoneyHomeBodyModel(val title: String, val onBack: () -> Unit) : BodyModel

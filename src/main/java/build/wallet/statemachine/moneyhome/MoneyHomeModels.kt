package build.wallet.statemachine.moneyhome

import app.button.ButtonModel
import build.wallet.statemachine.core.BodyModel

/** The home body; its see-all button, when there is one. */
class MoneyHomeBodyModel(val seeAllButtonModel: ButtonModel?) : BodyModel

/** The home's row of buttons. */
class MoneyHomeButtonsModel(val buttons: List<ButtonModel>) : BodyModel

package build.wallet.statemachine.moneyhome

import app.button.ButtonModel
import build.wallet.statemachine.core.BodyModel
import build.wallet.statemachine.moneyhome.card.CardModel

/** The home body: its cards, and its see-all button when there is one. */
class MoneyHomeBodyModel(val seeAllButtonModel: ButtonModel?, val cards: List<CardModel> = emptyList()) : BodyModel

/** The home's row of buttons. */
class MoneyHomeButtonsModel(val buttons: List<ButtonModel>) : BodyModel

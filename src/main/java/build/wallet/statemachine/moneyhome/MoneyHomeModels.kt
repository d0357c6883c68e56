package build.wallet.statemachine.moneyhome

import app.button.ButtonModel
import build.wallet.statemachine.core.BodyModel

/** The home body: its cards, and its see-all button when there is one. */
class MoneyHomeBodyModel(val seeAllButtonModel: ButtonModel?, val cards: List<MoneyHomeCardModel> = emptyList()) : BodyModel

/** A card on the home: its title and body, the progress it shows, and its details with their name. */
class MoneyHomeCardModel(val title: String, val body: String, val progress: Float, val details: String, val name: String)

/** The home's row of buttons. */
class MoneyHomeButtonsModel(val buttons: List<ButtonModel>) : BodyModel

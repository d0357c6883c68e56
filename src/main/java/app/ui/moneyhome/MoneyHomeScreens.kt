package app.ui.moneyhome

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.Body
import app.compose.screens.Footer
import app.compose.screens.Header
import app.wallet.cards.CardContentWrapper
import build.wallet.statemachine.moneyhome.MoneyHomeBodyModel
import build.wallet.statemachine.moneyhome.MoneyHomeButtonsModel
import build.wallet.statemachine.moneyhome.lite.LiteMoneyHomeBodyModel
import components.Button

fun LiteMoneyHomeBodyScreen(model: LiteMoneyHomeBodyModel, composer: Composer, changed: Int) = Header(model.onBack, model.title)

fun MoneyHomeButtonsScreen(model: MoneyHomeButtonsModel, composer: Composer, changed: Int) = Footer(buttons = model.buttons)

/** The home's cards, each a wallet card, then its see-all button. */
fun MoneyHomeBodyScreen(model: MoneyHomeBodyModel, composer: Composer, changed: Int) = Body(
  card = { model.cards.forEach { CardContentWrapper(Modifier, it.title, it.body, it.progress, it.details, it.name)() } },
  content = { _, _ -> model.seeAllButtonModel?.let { Button(it) } },
)

/*
 * Draws the money home screens. The lite body is drawn as a header of back and title, and the
 * buttons model as a footer. The full body is drawn as a lazy list of its cards, followed by the
 * see-all button when the model has one.
 */
package app.ui.moneyhome

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import app.compose.screens.Body
import app.compose.screens.Footer
import app.compose.screens.Header
import app.wallet.lazy.LazyItemRenderer
import build.wallet.statemachine.moneyhome.MoneyHomeBodyModel
import build.wallet.statemachine.moneyhome.MoneyHomeButtonsModel
import build.wallet.statemachine.moneyhome.lite.LiteMoneyHomeBodyModel
import components.Button

fun LiteMoneyHomeBodyScreen(model: LiteMoneyHomeBodyModel, composer: Composer, changed: Int) = Header(model.onBack, model.title)

/**
 * Hands the model's buttons straight to the footer, in their order.
 */
fun MoneyHomeButtonsScreen(model: MoneyHomeButtonsModel, composer: Composer, changed: Int) = Footer(buttons = model.buttons)

/** The home's cards, a list of wallet cards, then its see-all button. */
fun MoneyHomeBodyScreen(model: MoneyHomeBodyModel, composer: Composer, changed: Int) = Body(
  card = { LazyColumn { items(model.cards.size, LazyItemRenderer(model.cards, 3)) } },
  content = { _, _ -> model.seeAllButtonModel?.let { Button(it) } },
)

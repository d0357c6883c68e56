package app.ui.moneyhome

import androidx.compose.runtime.Composer
import app.ui.common.TitledScreen
import build.wallet.statemachine.moneyhome.MoneyHomeBodyModel
import build.wallet.statemachine.moneyhome.MoneyHomeButtonsModel
import build.wallet.statemachine.moneyhome.lite.LiteMoneyHomeBodyModel
import components.Button

fun LiteMoneyHomeBodyScreen(model: LiteMoneyHomeBodyModel, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)

fun MoneyHomeButtonsScreen(model: MoneyHomeButtonsModel, composer: Composer, changed: Int) = model.buttons.forEach { Button(it) }

fun MoneyHomeBodyScreen(model: MoneyHomeBodyModel, composer: Composer, changed: Int) {
  model.seeAllButtonModel?.let { Button(it) }
}

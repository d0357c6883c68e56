package app.ui.send

import androidx.compose.runtime.Composer
import app.amount.ui.AmountPrimaryButtonContent
import build.wallet.statemachine.limit.picker.SpendingLimitPickerModel
import build.wallet.statemachine.send.TransferAmountBodyModel
import compose.keypad.rows.AmountScreen
import components.Button
import drawing.AmountSlider

fun SpendingLimitPickerScreen(model: SpendingLimitPickerModel, composer: Composer, changed: Int) {
  AmountSlider(model.limitSliderModel)
  Button(model.setLimitButtonModel)
}

fun TransferAmountScreen(model: TransferAmountBodyModel, composer: Composer, changed: Int) =
  AmountScreen(model.toolbar, model.amount, model.onKeyPress, AmountPrimaryButtonContent(16f, model, 1))

package app.ui.send

import androidx.compose.runtime.Composer
import app.amount.ui.AmountPrimaryButtonContent
import app.compose.screens.Body
import app.compose.screens.Footer
import app.sheets.SheetContentLambda
import build.wallet.statemachine.limit.picker.SpendingLimitPickerModel
import build.wallet.statemachine.send.TransferAmountBodyModel

fun SpendingLimitPickerScreen(model: SpendingLimitPickerModel, composer: Composer, changed: Int) {
  Body(slider = model.limitSliderModel)
  Footer(primary = model.setLimitButtonModel)
}

/** The send keypad: the toolbar of the app's amount sheet, the amount typed, the keypad and Continue. */
fun TransferAmountScreen(model: TransferAmountBodyModel, composer: Composer, changed: Int) {
  SheetContentLambda(16f, model, 2).invoke(composer, 0)
  Body(headline = model.amount)
  Footer(onKeyPress = model.onKeyPress, primaryContent = AmountPrimaryButtonContent(16f, model, 1))
}

package app.ui.purchase

import androidx.compose.runtime.Composer
import app.amount.ui.AmountPrimaryButtonContent
import app.compose.screens.Body
import app.compose.screens.Footer
import app.compose.screens.Form
import app.compose.screens.Header
import app.model.content.HeaderModel
import app.model.content.DetailsModel
import app.sheets.SheetContentLambda
import build.wallet.statemachine.core.form.FormMainContentModel.DataList.Data
import build.wallet.statemachine.partnerships.purchase.CustomAmountBodyModel
import build.wallet.statemachine.send.TransactionDetailModelType

fun HeaderScreen(model: HeaderModel, composer: Composer, changed: Int) = Header(model.onBack, model.title)

/** The purchase keypad: the toolbar of the app's amount sheet, the amount typed, the keypad and Continue. */
fun CustomAmountScreen(model: CustomAmountBodyModel, composer: Composer, changed: Int) {
  SheetContentLambda(16f, model, 1).invoke(composer, 0)
  Body(headline = model.amount)
  Footer(onKeyPress = model.onKeyPress, primaryContent = AmountPrimaryButtonContent(16f, model, 0))
}

/** The transaction's details, a row of data each: its title, then its side text. */
fun DetailsScreen(model: DetailsModel, composer: Composer, changed: Int) {
  val type = model.details.transactionDetailModelType as TransactionDetailModelType.Regular
  Form(model.onBack, "Details", data = listOf(Data("Amount", type.transferAmountText), Data("Fee", type.feeAmountText), Data("Arrives", model.details.transactionSpeedText)))
}

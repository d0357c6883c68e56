package app.ui.purchase

import androidx.compose.runtime.Composer
import app.amount.ui.AmountPrimaryButtonContent
import app.model.content.AdapterHolder
import app.model.content.DetailsModel
import app.ui.common.TitledScreen
import build.wallet.statemachine.core.form.FormMainContentModel.DataList.Data
import build.wallet.statemachine.partnerships.purchase.CustomAmountBodyModel
import build.wallet.statemachine.send.TransactionDetailModelType
import compose.keypad.rows.AmountScreen
import form.content.DataItemContent

fun AdapterHolderScreen(model: AdapterHolder, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)

fun CustomAmountScreen(model: CustomAmountBodyModel, composer: Composer, changed: Int) =
  AmountScreen(model.toolbar, model.amount, model.onKeyPress, AmountPrimaryButtonContent(16f, model, 0))

/** The transaction's details, a row of data each: its title, then its side text. */
fun DetailsScreen(model: DetailsModel, composer: Composer, changed: Int) {
  TitledScreen("Details", model.onBack)
  val type = model.details.transactionDetailModelType as TransactionDetailModelType.Regular
  listOf(Data("Amount", type.transferAmountText), Data("Fee", type.feeAmountText), Data("Arrives", model.details.transactionSpeedText))
    .forEach { DataItemContent(v1.j_2.c, it, 0, 0).invoke(composer, 0) }
}

package app.ui.purchase

import androidx.compose.runtime.Composer
import app.amount.ui.AmountPrimaryButtonContent
import app.model.content.AdapterHolder
import app.model.content.DetailsModel
import app.ui.common.TitledScreen
import build.wallet.statemachine.partnerships.purchase.CustomAmountBodyModel
import compose.keypad.rows.AmountScreen
import form.content.DataItemContent

fun AdapterHolderScreen(model: AdapterHolder, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)

fun CustomAmountScreen(model: CustomAmountBodyModel, composer: Composer, changed: Int) =
  AmountScreen(model.toolbar, model.onKeyPress, AmountPrimaryButtonContent(16f, model, 0))

/** Each row of data: its title, then its side text. */
fun DetailsScreen(model: DetailsModel, composer: Composer, changed: Int) =
  model.rows.items.forEach { DataItemContent(v1.j_2.c, it, 0, 0).invoke(composer, 0) }

/*
 * Draws the address screen as a form of back, title and one text, the address.
 */
package app.ui.receive

import androidx.compose.runtime.Composer
import app.compose.screens.Form
import build.wallet.statemachine.receive.AddressQrCodeBodyModel

fun AddressQrCodeScreen(model: AddressQrCodeBodyModel, composer: Composer, changed: Int) = Form(model.onBack, model.title, texts = listOf(model.address))

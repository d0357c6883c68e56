package app.ui.receive

import androidx.compose.runtime.Composer
import app.ui.common.TitledScreen
import build.wallet.statemachine.receive.AddressQrCodeBodyModel

fun AddressQrCodeScreen(model: AddressQrCodeBodyModel, composer: Composer, changed: Int) {
  TitledScreen(model.title, model.onBack)
  composer.text(model.address)
}

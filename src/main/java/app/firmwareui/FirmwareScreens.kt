package app.firmwareui

import androidx.compose.runtime.Composer
import app.ui.common.TitledScreen
import build.wallet.statemachine.dev.FirmwareMetadataBodyModel

object FirmwareScreens {
  /** The firmware metadata: the back action, then each field as "name: value". */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun firmwareMetadata(model: FirmwareMetadataBodyModel, composer: Composer, changed: Int) {
    TitledScreen(null, model.onBack)
    model.fields.forEach { (name, value) -> composer.text("$name: $value") }
  }
}

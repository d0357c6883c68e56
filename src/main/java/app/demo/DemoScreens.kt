package app.demo

import androidx.compose.runtime.Composer
import app.ui.common.TitledScreen
import build.wallet.statemachine.demo.DemoModeConfigBodyModel

object DemoScreens {
  /** Demo mode: the back action and the switch, which flips it. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun demoModeConfig(model: DemoModeConfigBodyModel, composer: Composer, changed: Int) {
    TitledScreen(null, model.onBack)
    composer.button(if (model.enabled) "On" else "Off") { model.onToggle(!model.enabled) }
  }
}

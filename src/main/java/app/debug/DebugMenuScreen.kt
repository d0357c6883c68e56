package app.debug

import androidx.compose.runtime.Composer
import app.access.AccessScreens
import app.ui.common.TitledScreen
import build.wallet.statemachine.dev.DebugMenuBodyModel

/** The debug menu: the back action, then its rows. */
fun DebugMenuScreen(model: DebugMenuBodyModel, composer: Composer, changed: Int) {
  TitledScreen(null, model.onBack)
  model.rows.forEach { AccessScreens.debugRow(it, composer, changed) }
}

package toolbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.TitledScreen
import build.wallet.statemachine.core.form.ToolbarModel

/** Draws a toolbar model: back, then its title. */
object ToolbarRenderer {
  fun render(model: ToolbarModel, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
    TitledScreen(model.title, model.onBack)
}

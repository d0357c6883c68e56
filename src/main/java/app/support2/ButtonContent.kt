/*
 * Draws a toolbar model as a titled screen from its title and back action; the modifier, composer
 * and flag arguments go unused.
 */
package app.support2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.TitledScreen
import build.wallet.statemachine.core.form.ToolbarModel

object ButtonContent {
  /** A toolbar: the back arrow, then the title. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun render(model: ToolbarModel, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = TitledScreen(model.title, model.onBack)
}

/*
 * Shows the feature-flags screen: a titled screen with back, then for each flag row its title, its
 * subtitle when there is one, and an On/Off button when the row carries a switch model.
 */
package app.compose2

import androidx.compose.runtime.Composer
import app.ui.common.TitledScreen
import build.wallet.statemachine.dev.featureFlags.FeatureFlagsBodyModel

object FeatureFlagsScreens {
  @JvmStatic fun <T> immutableListOf(items: Array<T>): List<T> = items.toList()

  /** Back and the title, then each flag: its title, its description and its switch. */
  @JvmStatic fun FeatureFlagsScreen(model: FeatureFlagsBodyModel, composer: Composer, changed: Int) {
    TitledScreen("Feature Flags", model.onBack)
    for (item in model.flagsModel.items) {
      composer.text(item.title)
      item.subtitle?.let { composer.text(it) }
      // The button shows the current state and, on a click, passes the opposite value to
      // onCheckedChange.
      item.trailingAccessory?.model?.let { switch -> composer.button(if (switch.checked) "On" else "Off") { switch.onCheckedChange(!switch.checked) } }
    }
  }
}

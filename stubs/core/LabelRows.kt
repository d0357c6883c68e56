// Stands in for the UI toolkit's clickable label row under a renamed name: records the label as a button while enabled, as a text otherwise.
package core

import androidx.compose.runtime.Composer
import design.IconModel
import text.StyledText

object LabelRows {
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun labelRow(modifier: Any?, text: StyledText, icon: IconModel, label: String, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    if (enabled) composer.button(text.text, onClick) else composer.text(text.text)
  }
}

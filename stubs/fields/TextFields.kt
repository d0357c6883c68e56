// Stands in for the UI toolkit's styled text with layout and click listeners under a renamed name: records the text.
package fields

import androidx.compose.runtime.Composer
import text.StyledText
import text.TextStyling

object TextFields {
  @JvmStatic
  fun textField(text: StyledText, modifier: Any?, style: TextStyling, enabled: Boolean, firstListener: Function1<*, *>, secondListener: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
    composer.text(text.text)
  }
}

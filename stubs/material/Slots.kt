// Stands in for UI toolkit material pieces under renamed names: a header and its flags shown with an optional press action, the content colour local, a colour token's colour (colours are inert: 0), the slot content of a page's bottom bar and snackbar host (kind 4 runs both), the slot padding, and the outline cut-out modifier (inert).
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size

class Header(val title: String)

class Flags(val value: Int)

object ComposableSlotContent {
  @Suppress("UNUSED_PARAMETER")
  fun Show(header: Header, flags: Flags, onClick: Function1<*, *>?, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    if (onClick != null) composer.button(header.title) { (onClick as Function1<Any?, Any?>)(header) } else composer.text(header.title)
  }
}

val LocalContentColor = ProvidableCompositionLocal { 0L }

@Suppress("UNUSED_PARAMETER")
fun colorForToken(token: Int, composer: Composer): Long = 0L

class SlotContent(
  private val bottomBar: Function2<Composer, Int, Unit>,
  private val changed: Int,
  private val snackbarHost: Function2<Composer, Int, Unit>,
  private val kind: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    bottomBar(composer, 0)
    snackbarHost(composer, 0)
  }
}

object SlotDefaults {
  val padding = PaddingValues()
}

@Suppress("UNUSED_PARAMETER")
fun Modifier.outlineCutout(size: Size, padding: PaddingValues): Modifier = this

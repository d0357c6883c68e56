package chrome

import androidx.compose.runtime.Composer
import navigation.ScreenHost
import presentation.ScreenPresentation

/** A screen's toolbar: its header draws the title, then the header's content. */
class ScreenToolbar {
  fun header(title: String, content: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int) {
    composer.text(title)
    content?.invoke(composer, 0)
  }
}

/** What frames a screen: its toolbar, how it is presented and the host that shows it. */
class ScreenChrome(val toolbar: ScreenToolbar, val presentation: ScreenPresentation, val host: ScreenHost)

package app.ui.content

import androidx.compose.runtime.Composer

/** A body that draws itself. */
interface ScreenContent {
  fun render(composer: Composer, changed: Int)
}

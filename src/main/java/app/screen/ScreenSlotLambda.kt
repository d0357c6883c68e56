package app.screen

import androidx.compose.runtime.Composer
import app.screens.ScreenBodyDispatcher
import build.wallet.statemachine.core.ScreenModel

/** How a screen is styled: its style flag (the colour mode's). */
class ScreenStyle(val styleFlag: Int)

/**
 * A screen's content slots: kind 0 draws the body through the screen renderer; the other kinds are
 * the status banner and toast layers, which this app's screen model doesn't carry, so they draw
 * nothing.
 */
class ScreenSlotLambda(private val model: ScreenModel, private val kind: Int) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    if (kind == 0) ScreenBodyDispatcher(model.body, 0, model.bodyClassId).invoke(composer, 0)
  }
}

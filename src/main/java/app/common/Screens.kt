package app.common

import androidx.compose.runtime.Composer
import app.compose.screens.ScreenPresentationLambda
import a2.Color
import build.wallet.statemachine.core.BodyModel
import build.wallet.statemachine.core.ScreenColorMode
import build.wallet.statemachine.core.ScreenPresentationStyle

object Screens {
  /**
   * A screen: its body is the content drawn with the model. The colour mode, the presentation
   * style and the background colour don't change what the screen's record holds.
   */
  @JvmStatic
  fun Screen(
    model: BodyModel,
    colorMode: ScreenColorMode,
    presentationStyle: ScreenPresentationStyle,
    backgroundColor: Color,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
  ) {
    composer.startRestartGroup(-1153484730)
    @Suppress("UNCHECKED_CAST")
    (content as Function3<BodyModel, Composer, Int, Unit>).invoke(model, composer, 0)
    composer.endRestartGroup().block =
      ScreenPresentationLambda(model, colorMode, presentationStyle, backgroundColor, content, changed, 2)
  }
}

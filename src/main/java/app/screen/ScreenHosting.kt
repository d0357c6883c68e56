package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose2.ComposeSlotLambda
import build.wallet.statemachine.core.ScreenModel
import chrome.ScreenChrome
import navigation.ScreenHost
import presentation.ScreenPresentation

/** A screen model drawn as presented: through the screen renderer, styled by its colour mode. */
@Suppress("UNUSED_PARAMETER")
fun ScreenContent(model: ScreenModel, presentation: ScreenPresentation, host: ScreenHost, composer: Composer, changed: Int) {
  ComposeSlotLambda(model, 6, Modifier).invoke(ScreenStyle(presentation.colorMode.ordinal), composer, 0)
}

/** A screen model under its chrome: drawn as the chrome presents it, in the chrome's host. */
@Suppress("UNUSED_PARAMETER")
fun ScreenRoute(chrome: ScreenChrome, model: ScreenModel, onBack: Function1<*, *>?, composer: Composer, changed: Int) =
  ScreenContent(model, chrome.presentation, chrome.host, composer, changed)

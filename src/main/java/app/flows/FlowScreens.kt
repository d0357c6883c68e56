package app.flows

import androidx.compose.runtime.Composer
import build.wallet.statemachine.core.InAppBrowserModel
import build.wallet.statemachine.core.LoadingSuccessBodyModel

/** A finished step: its message. */
@Suppress("UNUSED_PARAMETER")
fun LoadingSuccessBody(model: LoadingSuccessBodyModel, composer: Composer, changed: Int) {
  model.message?.let { composer.text(it) }
}

/** The in-app browser: the page's address, and the button that closes it. */
@Suppress("UNUSED_PARAMETER")
fun InAppBrowser(model: InAppBrowserModel, composer: Composer, changed: Int) {
  composer.text(model.url)
  composer.button("Close", model.onClose)
}

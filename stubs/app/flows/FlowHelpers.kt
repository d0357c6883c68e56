// Stands in for the coroutines library's first-matching-value under a renamed name.
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowHelpers {
  suspend fun awaitFirst(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first { predicate(it) }

  /** The app's finished-step body and in-app browser under the bag's names: they are app.flows' LoadingSuccessBody and InAppBrowser. */
  fun loadingSuccessBody(model: build.wallet.statemachine.core.LoadingSuccessBodyModel, composer: androidx.compose.runtime.Composer, changed: Int) =
    LoadingSuccessBody(model, composer, changed)

  fun inAppBrowser(model: build.wallet.statemachine.core.InAppBrowserModel, composer: androidx.compose.runtime.Composer, changed: Int) =
    InAppBrowser(model, composer, changed)
}

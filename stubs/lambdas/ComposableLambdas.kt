// Stands in for the UI toolkit's composable-lambda factory under a renamed name.
package lambdas

import runtime.ComposerCore

object ComposableLambdas {
  fun composableLambda(composer: runtime.ComposerImpl, key: Int, block: Any) = composables.ComposableLambdas.rememberComposableLambda(composer as ComposerCore, key, block)
}

// Stands in for an outside composable that takes an enabled flag, a state and a handler, under a renamed name: no event reaches it here, so it records nothing.
package ju

import androidx.compose.runtime.Composer

object ActionComposables {
  @JvmStatic
  fun actionContent(enabled: Boolean, state: h3.ActionState, handler: app.flow.ActionHandler, composer: Composer, changed: Int) {
  }
}

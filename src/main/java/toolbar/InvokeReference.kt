/*
 * Exposes ClickAction.invoke as a bound zero-argument function reference that forwards to the
 * captured receiver.
 */
package toolbar

import action.ClickAction
import kotlin.jvm.internal.FunctionReference

class InvokeReference(receiver: ClickAction) :
  FunctionReference(
    0,
    receiver,
    ClickAction::class.java,
    "invoke",
    "invoke()V",
    0,
  ),
  Function0<Any?> {
  override fun invoke() {
    (receiver as ClickAction).invoke()
  }
}

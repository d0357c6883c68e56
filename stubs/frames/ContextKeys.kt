// Stands in for the UI toolkit's frame-policy coroutine context key under a renamed name.
package frames

import kotlin.coroutines.CoroutineContext

/** The context element that sets how frames are paced. */
interface FramePolicy : CoroutineContext.Element, handlers.EventHandler

object ContextKeys {
  val framePolicy: CoroutineContext.Key<FramePolicy> = object : CoroutineContext.Key<FramePolicy> {}
}

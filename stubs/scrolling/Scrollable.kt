// Stands in for the UI toolkit's scrollable state (Scrollable) and its plain form built on a delta handler (DefaultScrollable), under renamed names.
package scrolling

import functions.BinaryFunction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import mutation.ScrollPriority

interface Scrollable {
  val isScrollInProgress: Boolean
  val canScrollForward: Boolean get() = true
  val canScrollBackward: Boolean get() = true

  /** Runs block (a suspend lambda taking the scroll scope) as one scroll. */
  suspend fun scroll(scrollPriority: ScrollPriority, block: BinaryFunction)

  /** Scrolls by delta at once; gives the part taken. */
  fun dispatchRawDelta(delta: Float): Float

  companion object {
    suspend fun runScroll(state: Scrollable, block: BinaryFunction) = state.scroll(ScrollPriority.Default, block)
  }
}

/** Scrolls through onDelta, which takes a delta and gives the part it used. */
class DefaultScrollable(private val onDelta: (Float) -> Float) : Scrollable {
  override var isScrollInProgress = false
    private set

  override suspend fun scroll(scrollPriority: ScrollPriority, block: BinaryFunction) {
    isScrollInProgress = true
    try {
      suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
    } finally {
      isScrollInProgress = false
    }
  }

  override fun dispatchRawDelta(delta: Float): Float = onDelta(delta)
}

// Stands in for UI toolkit and standard-library helpers under a renamed name: a composition local's current value at a node, read observed (the stand-in's nodes read the local's default), coercion and clamping, popping a node stack, and running a block while a node observes its reads.
package app.util

import androidx.compose.runtime.CompositionLocal
import app.ranges.ClosedSpan
import app.vector.MutableVector

object DevLog {
  @Suppress("UNUSED_PARAMETER")
  fun currentValueOf(node: Any?, local: CompositionLocal): Any? = local.default

  fun coerceIn(value: Int, range: ClosedSpan): Any = value.coerceIn(range.start, range.endInclusive)

  fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

  fun <T> popNode(stack: MutableVector<T>?): T? = stack?.pop()

  @Suppress("UNUSED_PARAMETER")
  fun observeReads(node: Any?, block: () -> Any?) {
    block()
  }
}

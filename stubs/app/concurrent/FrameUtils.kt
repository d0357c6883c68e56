// Stands in for the UI toolkit's frame clock helpers under a renamed name: a frame comes every 16 ms here, and its time (nanoseconds) goes to onFrame.
package app.concurrent

import kotlinx.coroutines.delay

object FrameUtils {
  @JvmStatic
  suspend fun withFrame(onFrame: (Any?) -> Any?): Any? {
    delay(16)
    return onFrame(System.nanoTime())
  }

  /** The infinite-animation frame: the same frame, under the name a Java helper bag gives it (a Java static can't suspend). */
  @JvmStatic
  suspend fun withInfiniteFrame(onFrame: (Any?) -> Any?): Any? = withFrame(onFrame)

  /** Two floats packed in one long, the first in the high half. */
  @JvmStatic
  fun pack(x: Float, y: Float): Long = geometry.PackedValue.pack(x, y)
}

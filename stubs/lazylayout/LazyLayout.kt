// Stands in for the UI toolkit's lazy-layout internals under renamed names: first-layout waiter, item animator, placement tracker, prefetch handle, scroll block and defaults.
package lazylayout

import functions.BinaryFunction

/** Waits for the first layout; nothing is laid out here, so there is nothing to wait for. */
class LayoutAwaiter {
  suspend fun awaitReady() {
  }
}

class LayoutItems

class PlacementTracker

interface PrefetchHandle

object ScrollDefaults {
  val distance = 2500f
}

/** Scrolls to an item, as a suspend block given the scroll scope; nothing is laid out here, so there is no item to move to. */
class ItemScrollBlock(val index: Int, val offset: Int, val handler: Any?, val continuation: Any?) : BinaryFunction {
  override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

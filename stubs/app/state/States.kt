// Stands in for UI toolkit state pieces under renamed names: the key-index map of a lazy list's nearest items, the measured scroll info and a scroll tracker, and the saveable state registry's registration.
package app.state

import app.lazy.ItemContent
import app.ranges.IntSpan

class KeyIndexMap(val range: IntSpan, val content: ItemContent) {
  private val indexes = (range.first..minOf(range.last, content.itemCount - 1)).associateBy { content.key(it) }

  fun indexOf(key: Any?): Int = indexes[key] ?: -1
}

fun interface ScrollInfo {
  fun lastValue(): Float
}

class ScrollTracker(private var active: Boolean, private var value: Float) {
  fun isActive(): Boolean = active

  fun currentValue(): Float = value
}

/** A registration with the saveable state registry: register puts its provider in, dispose takes it out. */
class Registration(private val onRegister: () -> Unit, private val onDispose: () -> Unit) {
  fun register() = onRegister()

  fun dispose() = onDispose()
}

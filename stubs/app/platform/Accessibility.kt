// Stands in for the UI toolkit's Android host pieces under renamed names: the accessibility bridge (virtual view ids, events it builds and dispatches), scroll deltas of an event, a node's scroll observation (its axes' value and maximum, and the last seen values), and the compose host's holders of embedded Android views.
package app.platform

import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.node.a_2
import app.viewinterop.EmbeddedViewHolder

class ScrollAxisRange(val value: () -> Any?, val maxValue: () -> Any?)

class ScrollObservation(val id: Int, val horizontal: ScrollAxisRange?, val vertical: ScrollAxisRange?) {
  var previousX: Float? = null
  var previousY: Float? = null
}

/** The bridge's host view id is -1; other nodes keep their own ids. */
open class AccessibilityBridge {
  val dispatched = ArrayList<AccessibilityEvent>()

  fun toVirtualViewId(id: Int): Int = if (id == 0) -1 else id

  fun createEvent(virtualViewId: Int, eventType: Int): AccessibilityEvent =
    AccessibilityEvent.obtain(eventType).apply { setSource(null, virtualViewId) }

  fun dispatchEvent(event: AccessibilityEvent): Boolean = dispatched.add(event)

  companion object {
    /** Sends an event of a type with a content change type (the mask marks the defaults left). */
    fun sendTypedEvent(bridge: AccessibilityBridge, virtualViewId: Int, eventType: Int, contentChangeType: Int, mask: Int) {
      bridge.dispatchEvent(bridge.createEvent(virtualViewId, eventType).apply { contentChangeTypes = contentChangeType })
    }
  }
}

object ScrollEvents {
  fun setScrollDeltas(event: AccessibilityEvent, deltaX: Int, deltaY: Int) {
    event.scrollDeltaX = deltaX
    event.scrollDeltaY = deltaY
  }
}

class AndroidViewsHandler(context: android.content.Context) : ViewGroup(context) {
  val layoutNodeToHolder = HashMap<a_2, EmbeddedViewHolder>()
  val holderToLayoutNode = HashMap<EmbeddedViewHolder, a_2>()

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class ComposeHost(private val handler: AndroidViewsHandler) {
  fun `getAndroidViewsHandler$ui_release`(): AndroidViewsHandler = handler
}

// Stands in for the UI toolkit's pointer event, its changes and the platform event behind it.
package app.ui.scroll

import android.view.MotionEvent

class InternalPointerEvent(@JvmField val motionEvent: MotionEvent?) {
  var movementConsumptionSuppressed = false
}

class NestedScrollInfo {
  var isHandled = false

  fun markHandled() {
    isHandled = true
  }
}

class PointerEventInfo(val changes: List<NestedScrollInfo>, val internalEvent: InternalPointerEvent?)

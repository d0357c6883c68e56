// Stands in for the UI toolkit's merged pointer callback; this kind hands the platform event to the touch owner.
package app.runnables

import android.view.MotionEvent
import app.ui.scroll.TouchOwner

class NestedScrollCallback(val handler: Any?, val kind: Int, val owner: TouchOwner) : (MotionEvent) -> Unit {
  override fun invoke(event: MotionEvent) {
    owner.onTouchEvent(event)
  }
}

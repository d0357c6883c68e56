// Stands in for the UI toolkit's view that receives forwarded touch events.
package app.ui.scroll

import android.view.MotionEvent

interface TouchOwner {
  fun onTouchEvent(event: MotionEvent): Boolean

  /** Whether the owner asked its parents not to intercept touches. */
  val interceptDisallowed: Boolean
    get() = false
}

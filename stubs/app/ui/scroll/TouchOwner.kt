// Stands in for the UI toolkit's view that receives forwarded touch events.
package app.ui.scroll

import android.view.MotionEvent

interface TouchOwner {
  fun onTouchEvent(event: MotionEvent): Boolean
}

// Stands in for a view's pre-draw listener under a renamed name: it lets each draw go ahead.
package sizing

import android.view.ViewTreeObserver

open class PreDrawListener : ViewTreeObserver.OnPreDrawListener {
  override fun onPreDraw(): Boolean = true
}

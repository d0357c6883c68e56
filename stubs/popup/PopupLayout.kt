// Stands in for the UI toolkit's popup window view: it keeps the anchor, the parameters and the sizes it is given.
package popup

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.compose.ui.unit.IntSize

class PopupLayout(context: Context, @JvmField val anchorView: View, @JvmField val windowManager: WindowManager) :
  View(context), ViewTreeObserver.OnGlobalLayoutListener {
  @JvmField val anchorPositionInWindow = IntArray(2)
  var popupContentSize: IntSize? = null
  var parentCoordinates: n2.s_2? = null
  var onDismissRequest: (() -> Unit)? = null
  var options: PopupOptions? = null
  var testTag: String? = null
  var layoutDirection: i3.j_2? = null
  var composed = true

  fun updateParameters(onDismissRequest: () -> Unit, options: PopupOptions, testTag: String, layoutDirection: i3.j_2) {
    this.onDismissRequest = onDismissRequest
    this.options = options
    this.testTag = testTag
    this.layoutDirection = layoutDirection
  }

  fun updateParentCoordinates(coordinates: n2.s_2) {
    parentCoordinates = coordinates
  }

  /** The stand-in does not lay out: a new position is nothing to compute. */
  fun updatePosition() {}

  fun reposition() = updatePosition()

  fun disposeComposition() {
    composed = false
  }

  override fun onGlobalLayout() = updatePosition()
}

// Stands in for the UI toolkit's dialog and popup window views: they keep whether their composition is disposed, and a popup its window parameters and what it was last updated with.
package dialogs

import android.content.Context
import android.view.View
import android.view.WindowManager

open class PopupWindowLayout(context: Context, @JvmField val windowManager: WindowManager) : View(context) {
  var composed = true

  /** The window's layout parameters. */
  val windowParams = WindowManager.LayoutParams()

  /** What closing the popup does, its options, test tag and layout direction. */
  var onDismissRequest: (() -> Any?)? = null
  var options: popup.PopupOptions? = null
  var testTag: String? = null
  var direction: units.Direction? = null

  fun update(onDismissRequest: () -> Any?, options: popup.PopupOptions, testTag: String, direction: units.Direction) {
    this.onDismissRequest = onDismissRequest
    this.options = options
    this.testTag = testTag
    this.direction = direction
  }

  fun disposeComposition() {
    composed = false
  }
}

// Stands in for the UI toolkit's dialog and popup window views: they keep whether their composition is disposed.
package dialogs

import android.content.Context
import android.view.View
import android.view.WindowManager

open class PopupWindowLayout(context: Context, @JvmField val windowManager: WindowManager?) : View(context) {
  var composed = true

  fun disposeComposition() {
    composed = false
  }
}

// Stands in for the UI toolkit's dialog: shown, dismissed, and asked to handle back when its properties allow.
package dialogs

class DialogWrapper(@JvmField val dialogLayout: PopupWindowLayout, @JvmField val state: DialogState, private val onDismissRequest: () -> Unit) {
  var showing = false

  fun show() {
    showing = true
  }

  fun dismiss() {
    showing = false
  }

  fun onBack() = onDismissRequest()
}

/** Whether a back press dismisses the dialog. */
class DialogState(@JvmField val enabled: Boolean)

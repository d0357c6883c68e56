// Stands in for the view compat library's view flags under a renamed name: the important-for-accessibility flag.
package app.viewcompat

import android.view.View

object ViewAccess {
  fun setViewFlag(view: View, flag: Int) {
    view.importantForAccessibility = flag
  }
}

// Stands in for the UI toolkit's holder of an embedded Android view under a renamed name: a view group.
package app.viewinterop

import android.content.Context
import android.view.ViewGroup

class EmbeddedViewHolder(context: Context) : ViewGroup(context) {
  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

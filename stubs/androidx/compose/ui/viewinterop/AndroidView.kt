// Stands in for the UI toolkit's host of a plain Android view inside a composition: the factory makes the view once for its place, update runs at each composition, and the host shows the view where it is composed.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
  val context = LocalContext.current
  val view = remember { factory(context) }
  update(view)
  currentComposer.view(view)
}

// Stands in for the UI toolkit's host of a plain Android view inside a composition: the stand-in records no view, so it is inert.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier) {}

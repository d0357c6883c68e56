// Stands in for the UI toolkit's canvas: the stand-in records no drawing, so onDraw is kept but not run.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
}

/** The canvas as compiled code calls it, with its content description: nothing is drawn here. */
@Suppress("UNUSED_PARAMETER")
fun Canvas(modifier: Modifier, contentDescription: String, onDraw: Function1<*, *>?, composer: androidx.compose.runtime.Composer, changed: Int) {
}

// Stands in for the UI toolkit's enter-with-exit transition pairing under a renamed name.
package app.media

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

object ContentTransforms {
  fun combine(enter: EnterTransition, exit: ExitTransition) = ContentTransform(enter, exit)
}

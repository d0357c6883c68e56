// Stands in for the UI toolkit's renderer of tagged content drawn at an offset.
package app.lambdas

import androidx.compose.runtime.Composer

interface ContentRenderer {
  fun render(tag: String, xOffset: Float, yOffset: Float, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int)
}

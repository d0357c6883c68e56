// Stands in for the UI toolkit's missing-branch report under a renamed name: the exception a when with no matching branch throws.
package app.outlines

import androidx.compose.runtime.Composer

object BranchOutlines {
  @Suppress("UNUSED_PARAMETER")
  fun noMatchingBranch(composer: Composer, key: Int, isNode: Boolean): Throwable {
    composer.endReplaceableGroup()
    return NoWhenBranchMatchedException()
  }
}

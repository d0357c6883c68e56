/*
 * Wraps composable content into three-argument function objects that take a scope, a Composer and
 * changed flags, so the content can fill scoped slots. The scope argument is not passed on, and
 * the wrapped content is called with flags of 0.
 */
package toolbar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.support3.r_2

class SlotBoxLambda(
    val content: Function2<Composer, Int, Unit>?,
) : Lambda<Unit>(3), Function3<r_2, Composer, Int, Unit> {
  /**
   * The mask 0x51 keeps bits 1, 16 and 64, so the skip path runs only when bit 16 is set and the
   * other two are clear. For example, changed 0x10 gives 16 and can skip, while 0x11 gives 0x11
   * and renders. If content is null, nothing is drawn.
   */
  fun renderSlotBox(
      scope: r_2,
      composer: Composer,
      changed: Int,
  ) {
    // Skip when nothing changed and the composer allows skipping.
    if ((changed and 0x51) == 16) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    content?.invoke(composer, 0)
  }

  override fun invoke(
      scope: r_2,
      composer: Composer,
      changed: Int,
  ) {
    renderSlotBox(scope, composer, changed)
  }
}

class AnimatedVisibilitySlotLambda(
    val textSkeletonState: Function2<Composer, Int, Unit>,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  override fun invoke(
      scope: AnimatedVisibilityScope,
      composer: Composer,
      changed: Int,
  ) {
    // The captured composable gets changed flags of 0 and the scope is not forwarded.
    textSkeletonState.invoke(composer, 0)
  }
}

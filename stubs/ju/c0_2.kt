// Stands in for a shrunk helper bag: a corner radius packed from two floats, and a served Json built from the JSON builder's flags.
package ju

import kotlinx.serialization.json.Json

object c0_2 {
  /** Both radii packed in one long, x high and y low. */
  @JvmStatic fun b(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

  @JvmStatic fun i(builderAction: (bv.g_2) -> Unit): Json {
    val flags = bv.g_2()
    builderAction(flags)
    return Json {
      explicitNulls = flags.b
      ignoreUnknownKeys = flags.c
      coerceInputValues = flags.h
    }
  }

  /** The UI toolkit's Crossfade under this shrunk name: the stand-in has no animation, so content draws the target state. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun c(targetState: Any?, modifier: androidx.compose.ui.Modifier?, animationSpec: q0.a0_2?, label: String?, content: Function3<Any?, Any?, Any?, Any?>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    content?.invoke(targetState, composer, 0)
  }

  /** The UI toolkit's Crossfade of a transition under this shrunk name: content draws the transition's target state. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun d(transition: q0.n1_2?, modifier: androidx.compose.ui.Modifier?, animationSpec: q0.a0_2?, contentKey: Function1<Any?, Any?>?, content: Function3<Any?, Any?, Any?, Any?>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    content?.invoke(transition?.targetState, composer, 0)
  }
}

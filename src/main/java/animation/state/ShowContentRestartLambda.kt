/*
 * Holds every argument of one ShowContent call so the composer can replay it later. invoke
 * forwards the captured values unchanged, along with the composer it is given. The exceptions are
 * changed, which gets its lowest bit set before it passes through r_2.o1, and changed2, which
 * passes through r_2.o1 as it is. defaultFlags is passed directly.
 */
package animation.state

import bf.Composition
import k1.j_2
import rl.r_2
import app.support2.ShowContent
import v1.c_2
import v1.m_2

/** Restarts the content composable with the captured arguments. */
class ShowContentRestartLambda(
  val composition: Composition?,
  val onBack: () -> Float,
  val modifier: m_2,
  val enabled: Boolean,
  val active: Boolean,
  val visible: Boolean,
  val lines: Int,
  val scrollable: Boolean,
  val colors: AnimationOptions?,
  val alignment: c_2,
  val shape: n2.j_2,
  val dark: Boolean,
  val params: Map<*, *>?,
  val mask: Int,
  val changed: Int,
  val changed2: Int,
  val defaultFlags: Int,
  val variant: Int,
) : (j_2, Int) -> Unit {
  override fun invoke(composer: j_2, changedFlags: Int) {
    when (variant) {
      // Setting the lowest bit turns a captured changed of 6 into 7 and leaves 7 as 7.
      0 -> ShowContent(
        composition,
        onBack,
        modifier,
        enabled,
        active,
        visible,
        lines,
        scrollable,
        colors,
        alignment,
        shape,
        dark,
        params,
        mask,
        composer,
        r_2.o1(changed or 1),
        r_2.o1(changed2),
        defaultFlags,
      )
      else -> ShowContent(
        composition,
        onBack,
        modifier,
        enabled,
        active,
        visible,
        lines,
        scrollable,
        colors,
        alignment,
        shape,
        dark,
        params,
        mask,
        composer,
        r_2.o1(changed or 1),
        r_2.o1(changed2),
        defaultFlags,
      )
    }
  }
}

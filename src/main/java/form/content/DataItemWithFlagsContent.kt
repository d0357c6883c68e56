/*
 * Recomposes DataItemWithFlagsContentLayout with the captured modifier, data, selected flag and
 * defaults; the flags passed to invoke are ignored, and changed is ORed with 1 and passed through
 * r_2.o1 first.
 */
package form.content

import build.wallet.statemachine.core.form.FormMainContentModel
import kotlin.jvm.internal.Lambda
import rl.r_2

class DataItemWithFlagsContent(
  @JvmField val modifier: v1.m_2,
  @JvmField val data: FormMainContentModel.DataList.Data,
  @JvmField val selected: Boolean,
  @JvmField val changed: Int,
  @JvmField val defaults: Int,
) : Lambda<Unit>(2), (k1.j_2, Int) -> Unit {
  override fun invoke(
    composer: k1.j_2,
    ignoredFlags: Int,
  ) {
    // Runs the layout again with the captured arguments.
    DataItemWithFlagsContentLayout(
      modifier,
      data,
      selected,
      composer,
      r_2.o1(changed or 1),
      defaults
    )
  }
}

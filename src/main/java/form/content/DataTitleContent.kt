/*
 * Draws the data row's title in Body2Bold; when the changed flags masked with 0xb equal 2 and C()
 * holds, it calls W() instead and draws nothing.
 */
package form.content

import build.wallet.statemachine.core.form.FormMainContentModel
import k1.z_2
import kotlin.jvm.internal.Lambda

class DataTitleContent(
  @JvmField val data: FormMainContentModel.DataList.Data,
) : Lambda<Unit>(2), (k1.j_2, Int) -> Unit {
  override fun invoke(
    composer: k1.j_2,
    changed: Int,
  ) {
    if ((changed and 0xb) == 2 && (composer as z_2).C()) {
      composer.W()
    } else {
      sc.f_2.f(data.title, null, zd.a_2.Body2Bold, 5, null, 0L, null, composer, 384, 114)
    }
  }
}

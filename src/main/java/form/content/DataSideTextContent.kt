/*
 * Draws a data row's side text above its optional secondary side text inside one column. When the
 * changed flags masked with 0xb equal 2 and C() holds, it calls W() and draws nothing. Otherwise
 * it builds the column's measure policy, sets the measure policy, local map and composite key hash
 * on the node, and then emits the texts.
 */
package form.content

import app.camera.i1_2
import build.wallet.statemachine.core.form.FormMainContentModel
import k1.q2_2
import k1.z_2
import kotlin.jvm.internal.Lambda
import app.support3.w_2

class DataSideTextContent(
  @JvmField val data: FormMainContentModel.DataList.Data,
) : Lambda<Unit>(2), (k1.j_2, Int) -> Unit {
  override fun invoke(
    composer: k1.j_2,
    changed: Int,
  ) {
    if ((changed and 0xb) == 2 && (composer as z_2).C()) {
      composer.W()
    } else {
      // Column holding the side text and, below it, the optional secondary side text.
      val verticalArrangement = u0.i_2.e
      val horizontalAlignment = rn.a_2.F0
      val composerImpl = composer as z_2
      composerImpl.b0(-483455358)
      val modifier = v1.j_2.c
      val measurePolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl)
      composerImpl.b0(-1323940314)
      val compositeKeyHash = composerImpl.N
      val localMap = composerImpl.o()
      val constructor = p2.g_2.b
      val skippableUpdate = androidx.compose.ui.layout.a_2.n(modifier)
      if (composerImpl.a !is k1.d_2) {
        sr.i0_2.A0()
        throw NullPointerException()
      }
      composerImpl.e0()
      if (composerImpl.M) {
        composerImpl.n(constructor)
      } else {
        composerImpl.p0()
      }
      zl.b_2.E1(composerImpl, measurePolicy, p2.g_2.f)
      zl.b_2.E1(composerImpl, localMap, p2.g_2.e)
      val setCompositeKeyHash = p2.g_2.i
      // The composite key hash is written when a node is being inserted (M) or when the stored
      // value from F() differs from N.
      if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
        i1_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
      }
      i1_2.y(0, skippableUpdate, q2_2(composerImpl), composerImpl, 2058660585)
      // The primary side text is always drawn in Body2Bold.
      sc.f_2.f(data.sideText, null, zd.a_2.Body2Bold, 6, null, 0L, null, composerImpl, 384, 114)
      val secondarySideText = data.secondarySideText
      composerImpl.b0(730878267)
      // The secondary text is drawn only when it is non-null, in Body3Regular with the Secondary
      // color.
      if (secondarySideText != null) {
        sc.f_2.f(
          secondarySideText,
          null,
          zd.a_2.Body3Regular,
          6,
          sc.i_2.Secondary,
          0L,
          null,
          composerImpl,
          24960,
          98
        )
      }
      i1_2.B(composerImpl, false, false, true, false)
      composerImpl.u(false)
    }
  }
}

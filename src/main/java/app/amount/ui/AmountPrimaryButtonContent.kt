/*
 * Composable slot content that renders the primary button of the body model in KeypadSlotLayout,
 * using a modifier built from padding. kind 0 expects a CustomAmountBodyModel and any other kind
 * expects a TransferAmountBodyModel, so a model of the other type makes the cast throw.
 */
package app.amount.ui

import androidx.compose.foundation.layout.a_2
import build.wallet.statemachine.core.BodyModel
import build.wallet.statemachine.partnerships.purchase.CustomAmountBodyModel
import build.wallet.statemachine.send.TransferAmountBodyModel
import k1.j_2
import k1.z_2
import app.support3.x_2
import u5.KeypadSlotLayout

class AmountPrimaryButtonContent(
  val padding: Float,
  val model: BodyModel,
  val kind: Int,
) : (x_2, j_2, Int) -> Unit {
  override fun invoke(card: x_2, composer: j_2, changed: Int) {
    when (kind) {
      0 -> {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 81) == 16) {
          val impl = composer as z_2
          if (impl.C()) {
            impl.W()
            return
          }
        }
        val modifier = a_2.o(v1.j_2.c, padding, 0f, 2)
        val body = model as CustomAmountBodyModel
        KeypadSlotLayout(
          body.primaryButton,
          0f,
          modifier,
          composer,
          392,
          2,
        )
      }
      else -> {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 81) == 16) {
          val impl = composer as z_2
          if (impl.C()) {
            impl.W()
            return
          }
        }
        val modifier = a_2.o(v1.j_2.c, padding, 0f, 2)
        val body = model as TransferAmountBodyModel
        KeypadSlotLayout(
          body.primaryButton,
          0f,
          modifier,
          composer,
          392,
          2,
        )
      }
    }
  }
}

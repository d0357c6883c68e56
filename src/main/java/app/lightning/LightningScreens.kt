package app.lightning

import androidx.compose.runtime.Composer
import app.ui.common.TitledScreen
import app.wallet.rowlist.ItemRowComposables
import build.wallet.statemachine.dev.lightning.LightningDebugBodyModel
import build.wallet.statemachine.dev.lightning.LightningSendReceiveBodyModel

object LightningScreens {
  /** The lightning node: the back action, its id, then its channels. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun lightningDebug(model: LightningDebugBodyModel, composer: Composer, changed: Int) {
    TitledScreen(null, model.onBack)
    composer.text(model.nodeId)
    model.channels.forEach { ItemRowComposables.ChannelOpenRow(it) }
  }

  /** Sending and receiving: the back action, the invoice and the pay button. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun lightningSendReceive(model: LightningSendReceiveBodyModel, composer: Composer, changed: Int) {
    TitledScreen(null, model.onBack)
    composer.text(model.invoice)
    composer.button("Pay", model.onPay)
  }
}

package qr

import androidx.compose.runtime.Composer
import build.wallet.statemachine.core.LabelModel
import build.wallet.statemachine.qr.QrCodeModel

object LabelQr {
  /** A QR code under its text: the code's image, then the text it encodes. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun Show(label: LabelModel, text: String, qrCode: QrCodeModel, composer: Composer, changed: Int) {
    composer.image("QR code: ${qrCode.data}", 0)
    composer.text(text)
  }
}

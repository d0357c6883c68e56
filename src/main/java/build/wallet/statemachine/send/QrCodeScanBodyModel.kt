package build.wallet.statemachine.send

import build.wallet.statemachine.core.BodyModel

/** The QR code scanner: what a scanned code's text goes to, and what closing does. */
class QrCodeScanBodyModel(val onQrCodeScanned: lr.Function1<String, Unit>, val onClose: () -> Unit) : BodyModel

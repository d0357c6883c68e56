package build.wallet.statemachine.qr

/** A QR code: the data it encodes. */
class QrCodeModel(val data: String)

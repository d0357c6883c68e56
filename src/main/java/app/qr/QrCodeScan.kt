package app.qr

import android.content.Context
import app.camera.CameraStandIn
import app.imaging.ImageAnalysis

/**
 * Binds an analysis of the camera's frames to it, as the scan screen does: each frame goes through [QrCodeAnalyzer] on
 * the main thread, and the first code's text goes to [onQrCodeScanned] once the camera has stopped.
 */
fun scanQrCode(camera: CameraStandIn, context: Context, onQrCodeScanned: (String) -> Unit) {
  val analyzer = QrCodeAnalyzer(lr.Function1<Any?, Any?> { text ->
    camera.unbind()
    onQrCodeScanned(text as String)
  })
  camera.bind(ImageAnalysis(analyzer, context.mainExecutor))
}

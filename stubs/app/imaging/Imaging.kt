// Stands in for the camera library's image-capture pieces: the reader wrapper, capture output and errors.
package app.imaging

import app.camera.ImageProxy
import app.concurrent.ResultFuture

abstract class ImageReaderWrapper {
    @JvmField val imageLock = Any()
    @JvmField var acquiredCount = 0

    abstract fun onImage(image: ImageProxy)
}

class CaptureOutput(@JvmField val completion: ResultFuture)

class CameraInactiveException(message: String) : Exception(message)

class ImageEvent(val code: Int, message: String, cause: Throwable?) : Exception(message, cause)

object CaptureDefaults {
    @JvmField val config: Any = Any()
}

// Stands in for the camera library's image analysis use case: its reader's latest frame goes to its analyzer,
// which closes it.
package app.imaging

import app.camera.ImageProxy
import java.util.concurrent.Executor
import y.c0_2
import y.k1_2

class ImageAnalysis(@JvmField val analyzer: c0_2, @JvmField val executor: Executor) : ImageReaderWrapper() {
    /** Takes the reader's latest frame, if one is left, to the analyzer; the count falls again once it is analyzed. */
    override fun onImage(image: ImageProxy) {
        val frame = image.getPlaneInfo() as k1_2?
        if (frame != null) analyzer.a(frame)
        synchronized(imageLock) { acquiredCount-- }
    }
}

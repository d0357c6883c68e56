// Stands in for the phone's back camera, with the image reader that its frames land in (the camera library's
// ImageReaderProxy, app.camera.ImageProxy) and the camera library's binding of an analysis to it. A picture held up
// to the lens (show) becomes a frame of its luminance, stored as the sensor, mounted turned by 90 degrees, reads it,
// while a bound session streams.
package app.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.view.Surface
import app.camera2.CameraSessionBuilder
import app.core.DispatchAdapter
import app.devicequirks.CaptureSessionQuirk
import app.quirks.QuirkSet
import camera.pipeline.PipelineHolder
import core.ImageFrame
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import y.k1_2
import y.u0_2
import y.w0_2

class CameraStandIn : ImageProxy {
    /** The device's quirks: a session waits for its first repeating request before it streams. */
    private val quirks = QuirkSet(listOf(CaptureSessionQuirk()))
    private var session: CameraSessionBuilder? = null
    private var listener: ImageReaderListener? = null
    private var executor: Executor? = null
    private var latest: k1_2? = null

    /** Opens a capture session whose frames go to the analysis on its executor, and starts its repeating request. */
    @Synchronized
    fun bind(analysis: y.g0_2) {
        unbind()
        val opened = CameraSessionBuilder(quirks)
        setOnImageAvailableListener(DispatchAdapter(2, analysis), PipelineHolder(analysis.m.Z).executor as Executor)
        session = opened
        opened.sessionHolder?.set(null)
    }

    /** Closes the session: what the lens sees afterwards reaches nothing. */
    @Synchronized
    fun unbind() {
        session?.let { synchronized(it.lock) { it.released = true } }
        session = null
        clearListener()
        latest?.close()
        latest = null
    }

    /** Holds a picture up to the lens: while a session streams, it is the reader's latest frame, and the listener hears of it. */
    @Synchronized
    fun show(picture: Bitmap) {
        val streaming = session ?: return
        if (streaming.released || streaming.initFuture?.isDone != true) return
        latest?.close()
        latest = frame(picture)
        val listener = listener ?: return
        executor?.execute { listener.onImageAvailable(this) }
    }

    /** The picture's luminance as the Y plane of a YUV frame, as the sensor reads it: its rows are the picture's columns. */
    private fun frame(picture: Bitmap): k1_2 {
        val width = picture.height
        val height = picture.width
        val luminance = ByteArray(width * height)
        for (row in 0 until height) {
            for (column in 0 until width) {
                val color = picture.getPixel(picture.width - 1 - row, column)
                luminance[row * width + column] = ((299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000).toByte()
            }
        }
        val plane = ByteBuffer.wrap(luminance)
        return k1_2(ImageFormat.YUV_420_888, width, height, u0_2 { SENSOR_ORIENTATION }, arrayOf(w0_2 { plane }))
    }

    @Synchronized
    override fun close() = unbind()

    override fun getFormat() = ImageFormat.YUV_420_888

    @Synchronized
    override fun getHeight() = latest?.Z ?: 0

    @Synchronized
    override fun getWidth() = latest?.Y ?: 0

    /** The reader keeps one frame. */
    override fun getImageCount() = 1

    /** The latest frame, taken out of the reader; null when none came since. */
    @Synchronized
    override fun getPlaneInfo(): ImageFrame? = latest.also { latest = null }

    /** The stand-in draws into no surface. */
    override fun getSurface(): Surface? = null

    @Synchronized
    override fun clearListener() {
        listener = null
        executor = null
    }

    @Synchronized
    override fun setOnImageAvailableListener(onImageAvailableListener: ImageReaderListener, executor: Executor) {
        listener = onImageAvailableListener
        this.executor = executor
    }

    /** The next frame: the reader keeps one, so it is the latest. */
    override fun getCropRect(): ImageFrame? = getPlaneInfo()

    companion object {
        /** How far the sensor is turned from the phone's upright. */
        const val SENSOR_ORIENTATION = 90
    }
}

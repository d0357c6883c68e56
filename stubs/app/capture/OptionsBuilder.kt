// Stands in for the camera library's capture-request options builder.
package app.capture

import android.hardware.camera2.CaptureRequest

class OptionsBuilder(val kind: Int) {
    private val options = LinkedHashMap<CaptureRequest.Key<*>, Any?>()

    fun <T> setOption(key: CaptureRequest.Key<T>, value: T) {
        options[key] = value
    }

    fun buildOptions(): Map<CaptureRequest.Key<*>, Any?> = LinkedHashMap(options)
}

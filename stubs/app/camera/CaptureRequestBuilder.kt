// Stands in for the camera library's capture-request builder and deferrable surface.
package app.camera

class CaptureRequestBuilder {
    @JvmField var templateType = 0
    @JvmField var repeating = false
    @JvmField val options = mutableListOf<Any?>()
    @JvmField val callbacks = mutableListOf<Any?>()

    fun addOptions(value: Any?) {
        options.add(value)
    }

    fun addCallback(callback: Any?) {
        callbacks.add(callback)
    }

    /**
     * A plain list here, where the library builds a request object.
     */
    fun buildRequest(): Any = listOf(templateType, repeating, options.toList(), callbacks.toList())
}

class DeferredSurface {
    @JvmField val surfaceLock = Any()
    @JvmField var terminationCompleter: app.futures.Completer? = null
}

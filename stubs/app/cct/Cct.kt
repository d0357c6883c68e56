// Stands in for the event-transport library's HTTP backend pieces: its request, response, and the backend's settings.
package app.cct

import java.io.Writer
import java.net.URL

class BackendRequest(@JvmField val url: URL, @JvmField val body: Any?, @JvmField val apiKey: String?)

class BackendResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)

fun interface RequestEncoder {
    fun encode(body: Any?, writer: Writer)
}

class TransportBackend(@JvmField val readTimeout: Int, @JvmField val encoder: RequestEncoder)

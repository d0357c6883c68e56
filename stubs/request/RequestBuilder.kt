// Stands in for the HTTP client's request builder under a renamed name: it fills the served builder.
package request

import common.RequestMethod
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo

class RequestBuilder {
  @JvmField val builder = HttpRequestBuilder()

  fun setMethod(method: RequestMethod): RequestBuilder {
    builder.method = method
    return this
  }

  @OptIn(io.ktor.utils.io.InternalAPI::class)
  fun setBodyType(type: TypeInfo) {
    builder.bodyType = type
  }
}

// Stands in for the HTTP client's timeout errors under a renamed name: a socket timeout that names the request.
package timeouts

import java.net.SocketTimeoutException

object TimeoutExceptions {
  fun socketTimeout(request: http.HttpRequestData, cause: Throwable): Throwable =
    SocketTimeoutException("Socket timeout has expired [url=${request.url}]").apply { initCause(cause) }
}

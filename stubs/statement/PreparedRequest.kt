// Stands in for the HTTP client's prepared request: the builder it sends and the client that sends it.
package statement

import client.RequestClient
import request.RequestBuilder

class PreparedRequest(val builder: RequestBuilder, val client: RequestClient) {
  /** Sends the builder's method to its URL through the client and gives the response. */
  suspend fun execute(): Any =
    (client as network.ApiClient).execute(requests.ApiRequest(builder.builder.method.value, builder.builder.url.buildString(), null))!!
}

// Stands in for the HTTP client's call execution under a renamed name: sends a request on a client, with the client in the call's context.
package requests

import app.network.HttpClient
import app.network.ServiceContinuation
import kotlinx.coroutines.withContext

object RequestExecutor {
  /** Sends method path with body through client and gives the response; its frame is app.network.FetchContinuation. */
  @JvmStatic
  suspend fun execute(client: HttpClient, method: String, path: String, body: String?): Any? =
    withContext(ServiceContinuation(client)) { (client as network.ApiClient).execute(ApiRequest(method, path, body)) }
}

package build.wallet.f8e.client

import com.github.michaelbull.result.fold
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import layout.TextOverflow
import network.ApiClient
import requests.ApiRequest

/**
 * Builds the app's server requests with JSON bodies and runs them through the app's error model
 * (TextOverflow.runApiCall).
 */
@Suppress("UNCHECKED_CAST")
object F8eCalls {
  @JvmStatic
  fun request(method: String, path: String, serializer: KSerializer<*>?, body: Any?) =
    ApiRequest(method, path, body?.let { Json.encodeToString(serializer as KSerializer<Any?>, it) })

  /**
   * Sends request: Ok with the 2xx answer read with serializer, or Unit without one; else Err with
   * its app.result2 failure (ClientError, ServerError, NetworkError, SerializationError, ...).
   */
  @JvmStatic
  suspend fun call(client: ApiClient, request: ApiRequest, serializer: KSerializer<*>?): zi.d_2 =
    TextOverflow.runApiCall(
      { client.execute(request) as up.c_2 },
      { if (serializer == null) Unit else Json.decodeFromString(serializer as KSerializer<Any?>, it.body) },
    ).fold({ zi.c_2(it) }, { zi.b_2(it) })
}

package build.wallet.f8e.client

import auth.ClientResponseCheck
import auth.TokenPair
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.ApiClient
import requests.ApiRequest
import responses.ApiResponse

/**
 * The app's session with its server: keeps the access and refresh tokens that sign-in gave, gives
 * them to the HTTP client's bearer auth, and trades the refresh token for new ones after a 401.
 */
class F8eAuthTokens(private val client: ApiClient) {
  @Volatile
  private var tokens: Pair<String, String>? = null

  /** The bearer auth's token cache, emptied when new tokens are stored. */
  @JvmField
  var cache: auth.TokenHolder? = null

  fun store(accessToken: String, refreshToken: String) {
    tokens = accessToken to refreshToken
    cache?.clearToken()
  }

  /** For the bearer auth: the stored tokens, or null when signed out. */
  val load: suspend () -> TokenPair? = { tokens?.let { TokenPair(it.first, it.second) } }

  /** For the bearer auth: new tokens from the server, or null (and signed out) when it refuses. */
  val refresh: suspend (ClientResponseCheck) -> TokenPair? = refresh@{
    val refreshToken = tokens?.second ?: return@refresh null
    val body = JsonObject(mapOf("refresh_token" to JsonPrimitive(refreshToken))).toString()
    val request = ApiRequest("POST", "/api/access-token/refresh", body).apply { refreshRequest = true }
    val response = client.execute(request) as ApiResponse
    if (!response.isSuccess) {
      tokens = null
      return@refresh null
    }
    val answer = Json.parseToJsonElement(response.body).jsonObject
    val access = answer.getValue("access_token").jsonPrimitive.content
    val refreshed = answer.getValue("refresh_token").jsonPrimitive.content
    store(access, refreshed)
    TokenPair(access, refreshed)
  }
}

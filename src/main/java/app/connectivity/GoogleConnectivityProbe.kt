package app.connectivity

import app.common.ServiceTypes
import app.compose.DisplayHelpers
import app.network.RequestScope

/**
 * This uses the same request path as F8eEnvironmentLambda, but against the probe host, the setting
 * probe.url.
 */
class GoogleConnectivityProbe(private val url: String) : suspend (RequestScope) -> Any {
  override suspend fun invoke(requestScope: RequestScope): Any {
    val doc = DisplayHelpers.newDocument(url)
    return DisplayHelpers.createRouteState(doc, ServiceTypes.standard, doc, requestScope).execute()
  }
}

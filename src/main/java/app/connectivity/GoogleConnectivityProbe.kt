package app.connectivity

import app.common.ServiceTypes
import app.compose.DisplayHelpers
import app.network.RequestScope

/**
 * This uses the same request path as F8eEnvironmentLambda, but against a fixed public host.
 */
class GoogleConnectivityProbe : suspend (RequestScope) -> Any {
  override suspend fun invoke(requestScope: RequestScope): Any {
    val doc = DisplayHelpers.requestFor("https://google.com")
    return DisplayHelpers.createRouteState(doc, ServiceTypes.standard, doc, requestScope).execute()
  }
}

/*
 * Builds a request document from the environment's base URL and executes it through a standard
 * route state inside the given request scope, returning whatever execute produces.
 */
package app.connectivity

import app.common.ServiceTypes
import app.compose.DisplayHelpers
import app.network.RequestScope
import app.util.EnvironmentUrls
import build.wallet.f8e.F8eEnvironment

internal class F8eEnvironmentLambda(
    private val environment: F8eEnvironment
) : suspend (RequestScope) -> Any {
  override suspend fun invoke(scope: RequestScope): Any {
    val doc = DisplayHelpers.newDocument(EnvironmentUrls.baseUrl(environment))
    return DisplayHelpers.createRouteState(doc, ServiceTypes.standard, doc, scope).execute()
  }
}

package app.util

import build.wallet.f8e.F8eEnvironment

/** The app server's base URL: the setting f8e.url, else the backend stand-in; every environment is served there. */
object EnvironmentUrls {
  @Suppress("UNUSED_PARAMETER")
  fun baseUrl(environment: F8eEnvironment): String = System.getProperty("f8e.url") ?: backend.F8eServer.shared().url()
}

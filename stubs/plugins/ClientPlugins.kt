// Stands in for the HTTP client library's plugins under a renamed name: the default one is the served request timeout.
package plugins

object ClientPlugins {
  @JvmField val defaultPlugin = io.ktor.client.plugins.HttpTimeout
}

// Stands in for the HTTP client library's configuration helpers under renamed names: they call the served ones.
package clientsetup

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.defaultRequest

object ClientSetup {
  /** Sets the defaults every request starts from. */
  @JvmStatic fun configure(config: HttpClientConfig<*>, block: (Any?) -> Any?) {
    config.defaultRequest { block(this as DefaultRequest.DefaultRequestBuilder) }
  }
}

object ClientDefaults {
  /** Applies a block to the client configuration. */
  @JvmStatic fun configure(config: HttpClientConfig<*>, block: (HttpClientConfig<*>) -> Unit) = block(config)
}

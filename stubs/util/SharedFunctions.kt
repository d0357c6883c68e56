// Stands in for renamed library helpers: a coroutine launch with its defaults mask, and the HTTP engine setup; both call the served ones.
package util

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object SharedFunctions {
  /** Launches block in scope; a null context means none is added. */
  @JvmStatic fun launch(scope: CoroutineScope?, context: CoroutineContext?, start: Int, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
    scope!!.launch(context ?: EmptyCoroutineContext) { block(this) }

  /** Applies the engine settings to the client configuration. */
  @JvmStatic fun configureEngine(config: HttpClientConfig<*>, settings: (HttpClientEngineConfig) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (config as HttpClientConfig<HttpClientEngineConfig>).engine { settings(this) }
  }
}

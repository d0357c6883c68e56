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

  /** Hands an exception to the context's exception handler, else to the thread's. */
  @JvmStatic fun handleCoroutineException(context: CoroutineContext, exception: Throwable) =
    kotlinx.coroutines.CoroutineExceptionHandler.Key.let { key ->
      context[key]?.handleException(context, exception) ?: Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), exception)
    }

  /** Checks that a text unit can take part in arithmetic: it must be specified (a type set). */
  @JvmStatic fun checkArithmetic(unit: Long) = require(unit and -0x100000000L != 0L) { "Cannot perform operation for Unspecified type." }

  /** Checks that two text units can be compared: both specified and of one type. */
  @JvmStatic fun checkArithmeticPair(a: Long, b: Long) {
    checkArithmetic(a)
    checkArithmetic(b)
    require(a and -0x100000000L == b and -0x100000000L) { "Cannot perform operation for different types." }
  }

  /** A text unit of the type with the value. */
  @JvmStatic fun pack(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

// Stands in for the result library's binding scope under its shrunk names: a gives a success's
// value or stops the binding (a_2) keeping the failure, which b then gives back.
package aj

import com.github.michaelbull.result.getOrElse
import kotlin.coroutines.CoroutineContext

class a_2 : RuntimeException(null, null, false, false)

class c_2(val context: CoroutineContext) {
  private var failure: zi.b_2? = null

  fun a(result: Any?): Any? = when (result) {
    is zi.c_2 -> result.a
    is zi.b_2 -> {
      failure = result
      throw a_2()
    }
    else -> result
  }

  fun b(): zi.d_2 = failure!!

  /** await under the name the device id code uses. */
  fun <V> bind(result: outcome.Result<V, *>): V = await(result)

  /** Inside with(gate): a success's value; a failure is kept and stops the binding, as a does. */
  fun <V> outcome.Result<V, *>.a(): V = await(this)

  fun <V> com.github.michaelbull.result.Result<V, *>.a(): V =
    getOrElse { failure = zi.b_2(it); throw a_2() }

  /** A success's value; a failure is kept and stops the binding, as a does. */
  fun <V> await(result: outcome.Result<V, *>): V {
    if (result is outcome.Success<V, *>) return result.value
    failure = result as? zi.b_2 ?: zi.b_2((result as outcome.Failure<*, *>).error)
    throw a_2()
  }
}

/** The binding scope under a humanized name. */
typealias BindingScope = c_2

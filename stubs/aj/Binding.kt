// Stands in for the result library's binding scope under its shrunk names: a gives a success's
// value or stops the binding (a_2) keeping the failure, which b then gives back.
package aj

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
}

// Stands in for the coroutine library's combined context under a shrunk name: the two contexts as one.
package dr

import kotlin.coroutines.CoroutineContext

class c_2(first: CoroutineContext, second: CoroutineContext) : CoroutineContext by (first + second) {
  /** This context with other's elements added. */
  fun g0(other: CoroutineContext): c_2 = c_2(this, other)
}

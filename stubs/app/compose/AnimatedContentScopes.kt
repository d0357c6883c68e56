// Stands in for the UI toolkit's animated-content internals under shrunk names: f0_2 the visibility scope of one content, g0_2 its implementation (b the content's target size), r_2 the content scope handed to the content, x_2 the transition's scope (d the target sizes by state).
package app.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

typealias f0_2 = AnimatedVisibilityScope

open class g0_2 : f0_2 {
  @JvmField val b: MutableState<Any?> = mutableStateOf(null)
}

class r_2(val visibilityScope: f0_2) : AnimatedContentScope

class x_2 {
  @JvmField val d: MutableMap<Any?, Any?> = LinkedHashMap()
}

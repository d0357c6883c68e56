// Stands in for the camera library's process camera provider under a shrunk name, over the camera device stand-in: a binds a use case group to a lifecycle (a destroyed lifecycle can't be bound); frames the camera sees go to each bound image analysis.
package k0

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class e_2 {
  val bound = LinkedHashMap<LifecycleOwner, List<Any>>()

  fun a(owner: LifecycleOwner, selector: y.s_2, group: u5.y_2): Any {
    check(owner.lifecycle.currentState != Lifecycle.State.DESTROYED) { "The lifecycle is destroyed" }
    require(selector.filters.isNotEmpty()) { "No camera matches the selector" }
    bound[owner] = group.useCases
    return group
  }

  /** A frame the camera saw: it goes to every bound image analysis. */
  fun see(frame: y.k1_2) {
    bound.values.flatten().filterIsInstance<y.g0_2>().forEach { it.analyze(frame) }
  }
}

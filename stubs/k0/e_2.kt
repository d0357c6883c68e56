// Stands in for the camera library's process camera provider under a shrunk name, over the camera device stand-in: a binds a use case group to a lifecycle (a destroyed lifecycle can't be bound), and the group's image analysis to the camera, whose frames it then takes; unbindAll unbinds them.
package k0

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.camera.CameraStandIn

class e_2(private val camera: CameraStandIn) {
  val bound = LinkedHashMap<LifecycleOwner, List<Any>>()

  fun a(owner: LifecycleOwner, selector: y.s_2, group: u5.y_2): Any {
    check(owner.lifecycle.currentState != Lifecycle.State.DESTROYED) { "The lifecycle is destroyed" }
    require(selector.filters.isNotEmpty()) { "No camera matches the selector" }
    bound[owner] = group.useCases
    group.useCases.filterIsInstance<y.g0_2>().forEach { camera.bind(it) }
    return group
  }

  /** Unbinds every use case: the camera stops. */
  fun unbindAll() {
    bound.clear()
    camera.unbind()
  }
}

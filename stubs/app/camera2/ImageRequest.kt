// Stands in for the camera library's repository of lifecycle bindings: releasing an owner drops its entries.
package app.camera2

import binding.BindingKey
import binding.BoundEntry

class ImageRequest {
  @JvmField val lock = Any()
  @JvmField val entries = LinkedHashMap<BindingKey, BoundEntry>()

  /** The image acquired and not yet closed, if any; there is room for one. */
  @JvmField var pending: Any? = null

  /** The pending capture request's error callback, if a request is pending. */
  @JvmField var target: function.Consumer? = null

  fun freeCount(): Int = if (pending == null) 1 else 0

  fun release(owner: androidx.lifecycle.v_2?) {
    entries.values.removeAll { it.owner == owner && it.attachments.items.isEmpty() }
  }
}

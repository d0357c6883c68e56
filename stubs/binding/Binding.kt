// Stands in for the camera library's lifecycle bindings: entries per key, each with its use-case attachments and owner.
package binding

class BindingKey

class BoundEntry(@JvmField val attachments: attachments.AttachmentSet, @JvmField val owner: androidx.lifecycle.v_2?) {
  @JvmField val lock = Any()
}

class BindingProvider(@JvmField val repository: app.camera2.ImageRequest) {
  var mode = 0
}

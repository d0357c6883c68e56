// Stands in for the camera library's use-case set: its items and those attached now.
package attachments

class AttachmentSet {
  @JvmField val lock = Any()
  @JvmField var items: List<Any?> = emptyList()
  private val attachedItems = ArrayList<Any?>()

  fun attached(): List<Any?> = ArrayList(attachedItems)

  fun update(items: List<Any?>, attach: Boolean) {
    this.items = items
    if (!attach) attachedItems.retainAll(items)
  }
}

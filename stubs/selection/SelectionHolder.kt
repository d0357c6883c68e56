// Stands in for the UI toolkit's selection registrar under a renamed name: the values registered for each target.
package selection

class SelectionHolder {
  val entries = LinkedHashMap<Any, Any?>()
}

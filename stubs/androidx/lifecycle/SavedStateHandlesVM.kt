// Stands in for the lifecycle library's view model of saved-state handles (served only as an AAR): the handles by key.
package androidx.lifecycle

class SavedStateHandlesVM {
  val handles = LinkedHashMap<String, Any?>()
}

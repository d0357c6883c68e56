// Stands in for the lifecycle library's view-model store owner (served only as an AAR): the view models it keeps, by key.
package androidx.lifecycle

interface ViewModelStoreOwner {
  val viewModelStore: MutableMap<String, Any>
}

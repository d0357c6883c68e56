// Stands in for the lifecycle library's view-model provider under a renamed name: the owner's view model of a key, made by the factory the first time.
package viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import compat.ViewModelFactory

class ViewModelResolver(private val owner: ViewModelStoreOwner, private val factory: ViewModelFactory) {
  fun <T : Any> get(type: Class<T>, key: String): T = synchronized(owner.viewModelStore) {
    type.cast(owner.viewModelStore.getOrPut(key) { factory.create(type) })
  }
}

// Stands in for the preferences library's file store: its state, its file, and the paths open in this process.
package app.storage

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class Host(@JvmField val file: File) {
  @JvmField val state = MutableStateFlow<Any?>(null)

  companion object {
    @JvmField val lock = Any()
    @JvmField val openPaths = LinkedHashSet<String>()
  }
}

/** The state of a store that failed. */
class HostError(val cause: Throwable)

// Stands in for the data-store library's file-backed store under a renamed name: the file it keeps, and the paths of the stores open in the process.
package app.lambda

import java.io.File

class FileHolder(private val produce: () -> File) {
  fun produceFile(): File = produce()

  companion object {
    @JvmField
    val lock = Any()

    @JvmField
    val paths = LinkedHashSet<String>()
  }
}

// Stands in for the UI toolkit's empty key-to-index map under a renamed name.
package indexmaps

import lazylayout.IndexMap

class EmptyIndexMap private constructor() : IndexMap {
  override fun indexOf(key: Any?) = -1

  companion object {
    @JvmField val INSTANCE = EmptyIndexMap()
  }
}

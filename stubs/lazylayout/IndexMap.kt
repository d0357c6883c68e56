// Stands in for the UI toolkit's lazy-layout key-to-index map under a renamed name.
package lazylayout

interface IndexMap {
  fun indexOf(key: Any?): Int
}

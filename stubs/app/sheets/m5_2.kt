// Stands in for the UI toolkit's material sheet state under a shrunk name: whether the sheet is expanded; expand and partialExpand move it at once.
package app.sheets

class m5_2(var expanded: Boolean = false) {
  suspend fun expand() {
    expanded = true
  }

  suspend fun partialExpand() {
    expanded = false
  }
}

/** The toolkit's own strings of a sheet's drag handle, by id: V dismiss, W expand, X collapse. */
object w6_2 {
  const val V = 0
  const val W = 1
  const val X = 2
}

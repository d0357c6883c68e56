// Stands in for a UI toolkit layout node's composable owner under a renamed name: it draws itself.
package app.layoutnodes

interface NodeComposable {
  fun render(composer: androidx.compose.runtime.Composer, changed: Int)
}

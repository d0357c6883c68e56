// Stands in for the UI toolkit's lazy grid content under renamed names: the grid's item provider, one interval's content (its item composable) and the shared grid item scope.
package app.grids

class GridItemContent(val item: Function4<Any?, Int, Any?, Int, Unit>)

class GridItemProvider(val content: app.lists.LazyContent)

object GridItemScope {
  @JvmField val INSTANCE: Any = GridItemScope
}

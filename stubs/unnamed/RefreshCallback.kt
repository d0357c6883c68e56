// Stands in for a merged lambda under a renamed name: kind 17 runs the latest refresh action.
package unnamed

class RefreshCallback(private val onRefresh: () -> Unit, private val kind: Int) : () -> Unit {
  override fun invoke() = onRefresh()
}

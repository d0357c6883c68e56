// Stands in for the UI toolkit's pull-to-refresh pieces under renamed names: the refresh state (refreshing, how far it is pulled, and the threshold past which a release refreshes), the pull and release handlers over it, the nested-scroll connection that reports them, and the pointer style update effect.
package app.pullrefresh

import app.ui.scroll.PointerStyle
import app.ui.scroll.PointerStyleNode

class RefreshState(var refreshing: Boolean, private val onRefresh: () -> Unit, val threshold: Float = 80f) {
  var distance = 0f
    private set

  fun pull(delta: Float): Float {
    if (refreshing) return 0f
    distance = (distance + delta).coerceAtLeast(0f)
    return delta
  }

  fun release(): Float {
    if (!refreshing && distance > threshold) onRefresh()
    distance = 0f
    return 0f
  }
}

class PullHandler(private val state: RefreshState) : (Float) -> Float {
  override fun invoke(delta: Float): Float = state.pull(delta)
}

class ReleaseHandler(private val state: RefreshState) : (Float) -> Float {
  override fun invoke(velocity: Float): Float = state.release()
}

class RefreshConnection(val onPull: (Float) -> Float, val onRelease: (Float) -> Float, val enabled: Boolean)

class StyleUpdateEffect(
  private val node: PointerStyleNode,
  private val style: PointerStyle,
  private val enabled: Boolean,
  private val onSetStyle: (Any?) -> Any?,
) : () -> Unit {
  override fun invoke() {
    node.style = style
    node.enabled = enabled
    node.onSetStyle = onSetStyle
  }
}

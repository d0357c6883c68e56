// Stands in for the activity-result callback of the UI toolkit under a renamed name: the result goes to the latest callback the state holds.
package app.ui

class ResultCallback(private val callback: runtime.AnimatedState<*>) {
  @Suppress("UNCHECKED_CAST")
  fun onActivityResult(result: Any?) {
    (callback.value as (Any?) -> Any?)(result)
  }
}

/** The dispose action of an effect, under the name the render lambda uses: it is DisposeTask. */
typealias DisposeAction = DisposeTask

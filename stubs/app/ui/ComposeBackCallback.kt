// Stands in for the UI toolkit's back-handler callback: a back-press callback the composable enables and disables.
package app.ui

abstract class ComposeBackCallback(enabled: Boolean) : core.BackPressCallback(enabled) {
  /** The enabled flag under the name the back-handler composable sets. */
  var state: Boolean
    get() = enabled
    set(value) {
      enabled = value
    }

  /** Told when the enabled flag changes. */
  var enabledChangedCallback: (() -> Unit)? = null
}

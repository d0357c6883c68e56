// Stands in for the activity library's back-press callback under the name the back-handler composable gives it: it is core.BackPressCallback, with its enabled flag under the name the composable sets.
package app.ui

typealias ComposeBackCallback = core.BackPressCallback

var ComposeBackCallback.state: Boolean
  get() = enabled
  set(value) {
    enabled = value
  }

// Stands in for the UI toolkit's fixed state, named again in this package: it is callbacks.FixedState.
package app.ui.text

typealias FixedState = callbacks.FixedState

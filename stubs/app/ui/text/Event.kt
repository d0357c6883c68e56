// Stands in for the UI toolkit's fixed state under another renamed name: it is callbacks.FixedState.
package app.ui.text

typealias Event = callbacks.FixedState

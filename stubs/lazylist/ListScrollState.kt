// Stands in for the UI toolkit's list scroll state under a renamed name: it is ui.ListState.
package lazylist

typealias ListScrollState = ui.ListState

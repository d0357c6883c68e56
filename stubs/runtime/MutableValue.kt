// Stands in for the UI toolkit's mutable state under another renamed name: it is runtime.MutableState.
package runtime

typealias MutableValue = MutableState<Any?>

// Stands in for the UI toolkit's input method node under renamed names: an event, and the node that hands events to its callback.
package app.input

class ImeEvent(val value: Any?)

class ImeNode(val onEvent: (ImeEvent) -> Unit)

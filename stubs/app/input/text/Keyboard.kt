// Stands in for the UI toolkit's keyboard options under renamed names: the IME action and the keyboard configuration that holds it.
package app.input.text

data class KeyboardAction(val action: Int)

class KeyboardConfig(val action: Int)

// Stands in for the UI toolkit's text input commands under renamed names: the delete of a number of characters either side of the cursor, and an input action.
package app.textinput

data class DeleteAroundCursor(val lengthBeforeCursor: Int, val lengthAfterCursor: Int)

class InputAction(val value: Int)

package app.button

/** A button: its text and the action a press runs. */
class ButtonModel(val text: String, val onClick: () -> Unit)

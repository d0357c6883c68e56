package app.button

/** A button: its text and the action a press runs. */
class ButtonModel(val text: String, val onClick: () -> Unit) {
  /** A button of a given treatment and size whose press goes to [onClick]. */
  constructor(text: String, treatment: ButtonTreatment? = null, size: ButtonSize, onClick: app.click.ClickHandler) : this(text, onClick.action)
}

package app.click

/** What a press runs. */
class ClickHandler(val action: () -> Unit)

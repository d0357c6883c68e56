package ui

/** A model that does something when it is clicked. */
class ClickableModel(val onClick: () -> Unit)

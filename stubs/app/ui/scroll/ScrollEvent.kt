// Stands in for the UI toolkit's scroll event under a renamed name: the distance to scroll by.
package app.ui.scroll

class ScrollEvent(val delta: Float)

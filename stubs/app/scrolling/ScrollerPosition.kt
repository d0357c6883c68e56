// Stands in for the UI toolkit's text field scroller position under a renamed name: its axis and offset.
package app.scrolling

class ScrollerPosition(val axis: app.foundation.Axis, var offset: Float)

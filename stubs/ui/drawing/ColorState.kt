// Stands in for a UI toolkit colour state under a renamed name: the colour it holds.
package ui.drawing

class ColorState(val color: Long)

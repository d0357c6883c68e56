// Stands in for the UI toolkit's rectangle shape under a renamed name: an inert value.
package ui

object RectangleShape : graphics.Shape

// Stands in for the UI toolkit's text alignment under a renamed name: an inert value.
package app.textstyle

class TextAlignment(val value: Int)

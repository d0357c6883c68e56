// Stands in for the UI toolkit's boxed colour value: an inert value.
package a2

class Color(val value: Long)

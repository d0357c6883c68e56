// Stands in for the UI toolkit's boxed colour value: an inert value.
package a2

class Color2(val value: Long)

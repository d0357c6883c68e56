// Stands in for the UI toolkit's dimension value under a renamed name: an inert value.
package units

data class Measure(val value: Int)

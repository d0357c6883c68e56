// Stands in for the UI toolkit's length value under a renamed name.
package app.units

class Distance(val value: Float)

// Stands in for the UI toolkit's orientation under a renamed name.
package app.foundation

enum class Axis { Vertical, Horizontal }

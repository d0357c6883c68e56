// Stands in for the UI toolkit's shape under a renamed name: a marker type.
package shapes

interface Shape

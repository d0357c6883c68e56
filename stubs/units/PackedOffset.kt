// Stands in for the UI toolkit's packed integer offset under another renamed name: it is geometry.IntOffset.
package units

typealias PackedOffset = geometry.IntOffset

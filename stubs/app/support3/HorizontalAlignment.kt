// Stands in for the UI toolkit's horizontal alignment under a renamed name: an inert value.
package app.support3

typealias HorizontalAlignment = ui.Alignment

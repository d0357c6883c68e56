// Stands in for the UI toolkit's boxed colour value under another renamed name: it is a2.Color2.
package app.graphics

typealias Color2 = a2.Color2

// Stands in for the UI toolkit's shape under a renamed name: an inert value.
package a2

interface p0_2

// Stands in for the UI toolkit's window insets under a renamed name: an inert value.
package u0

interface s0_2

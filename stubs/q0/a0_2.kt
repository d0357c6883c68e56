// Stands in for the UI toolkit's finite animation spec under a shrunk name: an inert value.
package q0

interface a0_2

// Stands in for the UI toolkit's content scale under a renamed name: an inert value.
package n2

interface j_2

// Stands in for the UI toolkit's dialog properties under a renamed name: an inert value.
package k3

class l_2

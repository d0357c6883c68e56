// Stands in for a UI toolkit text value (an alignment) under a renamed name: an inert value.
package v1

class a_2

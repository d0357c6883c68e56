// Stands in for the UI toolkit's fixed grid columns under a renamed name: an inert value.
package app.lazy

class FixedColumns(val count: Int)

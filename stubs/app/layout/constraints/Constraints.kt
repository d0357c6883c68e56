// Stands in for the UI toolkit's packed layout constraints: one packed value per measurable kind.
package app.layout.constraints

class Constraints(@JvmField val byKind: LongArray)

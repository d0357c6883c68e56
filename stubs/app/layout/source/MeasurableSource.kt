// Stands in for the UI toolkit's measurable source, which tells which kind of constraint it takes.
package app.layout.source

interface MeasurableSource {
  fun kind(): Int
}

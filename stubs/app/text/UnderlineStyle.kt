// Stands in for the UI toolkit's underline indicator style under a renamed name: its brush, an inert value.
package app.text

class UnderlineStyle(val brush: Any?)

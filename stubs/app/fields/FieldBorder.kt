// Stands in for the UI toolkit's text-field interaction source under a renamed name: an inert value.
package app.fields

class FieldBorder

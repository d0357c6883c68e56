// Stands in for the UI toolkit's visual transformation of a text field under a renamed name: an inert value.
package app.text

class FieldTextStyle

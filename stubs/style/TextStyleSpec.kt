// Stands in for the UI toolkit's text style under a renamed name: an inert value.
package style

class TextStyleSpec

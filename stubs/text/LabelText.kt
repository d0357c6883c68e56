// Stands in for a UI toolkit label value under a renamed name: an inert value.
package text

class LabelText

// Stands in for the UI toolkit's font size under a renamed name: an inert value.
package fonts

class FontSize

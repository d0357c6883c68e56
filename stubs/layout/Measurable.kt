// Stands in for the UI toolkit's text-layout helper under a renamed name: which of two implementations it is (0 from API 28).
package layout

class Measurable(val kind: Int)

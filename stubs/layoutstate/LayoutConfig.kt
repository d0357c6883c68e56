// Stands in for the UI toolkit's per-use layout configuration under a renamed name: an inert value.
package layoutstate

class LayoutConfig

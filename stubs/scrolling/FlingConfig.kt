// Stands in for the UI toolkit's fling behaviour under a renamed name: an inert value.
package scrolling

interface FlingConfig

// Stands in for the UI toolkit's shape setting under a renamed name: an inert value.
package app.foundation

interface ShapeSetting

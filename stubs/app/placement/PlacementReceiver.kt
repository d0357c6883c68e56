// Stands in for the UI toolkit's placement scope under a renamed name: a marker type.
package app.placement

interface PlacementReceiver

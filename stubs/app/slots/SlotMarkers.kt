// Stands in for the UI toolkit's empty-slot marker under another renamed name: it is app.runtime.slots.SlotMarkers.
package app.slots

typealias SlotMarkers = app.runtime.slots.SlotMarkers

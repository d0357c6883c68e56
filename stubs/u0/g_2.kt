// Stands in for the UI toolkit's vertical arrangement type under a shrunk name: an inert value.
package u0

interface g_2

// Stands in for the UI toolkit's state handed to an outside composable handler under a renamed name: an inert value.
package h3

interface ActionState

// Stands in for the UI toolkit's handler handed to an outside composable under a renamed name: no event reaches it here.
package app.flow

interface ActionHandler

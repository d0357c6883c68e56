// Stands in for the UI toolkit's lazy-container pieces under renamed names: the container spec and its scroll position state, inert values.
package app.compose.modifiers

interface ContainerSpec

interface PositionState

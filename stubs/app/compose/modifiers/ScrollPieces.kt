// Stands in for the UI toolkit's lazy-container pieces under renamed names: the container spec and its scroll position state, inert values.
package app.compose.modifiers

interface ContainerSpec

interface PositionState

/** A lazy list's scroll position: its first visible item and how far it is scrolled. */
fun PositionState(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int): PositionState = ListPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)

data class ListPosition(val firstVisibleItemIndex: Int, val firstVisibleItemScrollOffset: Int) : PositionState

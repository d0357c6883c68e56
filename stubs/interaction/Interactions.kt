// Stands in for the UI toolkit's interactions under flattened names: a press with its release and cancel, hover, focus and drag events.
package interaction

interface Interaction

/** A press; a ripple starts from it. */
class PressInteractionPress : Interaction

/** The press ended where it started. */
class PressInteractionRelease(val origin: PressInteractionPress) : Interaction

/** The press was cancelled. */
class PressInteractionCancel(val origin: PressInteractionPress) : Interaction

class HoverInteractionEnter : Interaction

class HoverInteractionExit(val enter: HoverInteractionEnter) : Interaction

class FocusInteractionFocus : Interaction

class FocusInteractionUnfocus(val focus: FocusInteractionFocus) : Interaction

class DragInteractionStart : Interaction

class DragInteractionStop(val start: DragInteractionStart) : Interaction

class DragInteractionCancel(val start: DragInteractionStart) : Interaction

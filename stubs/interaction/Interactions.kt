// Stands in for the UI toolkit's interactions under renamed names: a press (DragInteraction) with its release and cancel, hover, focus and drag events.
package interaction

interface Interaction

/** A press; a ripple starts from it. */
class DragInteraction : Interaction

/** The press ended where it started. */
class PressInteractionPress(val origin: DragInteraction) : Interaction

/** The press was cancelled. */
class InteractionRelease(val origin: DragInteraction) : Interaction

class HoverInteractionEnter : Interaction

class HoverInteractionExit(val enter: HoverInteractionEnter) : Interaction

class FocusInteractionFocus : Interaction

class FocusInteractionUnfocus(val focus: FocusInteractionFocus) : Interaction

class DragInteractionStart : Interaction

class DragInteractionStop(val start: DragInteractionStart) : Interaction

class DragInteractionCancel(val start: DragInteractionStart) : Interaction

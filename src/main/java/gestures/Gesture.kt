package gestures

/** A gesture a control reacts to. */
enum class Gesture { DoubleClick }

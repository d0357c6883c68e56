package requests

/**
 * What an NFC session is opened with: whether the session talks to fake hardware (the secondary
 * commands), and the callbacks run when the tag is reached and when the session ends.
 */
class RequestInput(
    val useSecondary: Boolean,
    val startCallbacks: List<() -> Unit> = emptyList(),
    val endCallbacks: List<() -> Unit> = emptyList(),
)

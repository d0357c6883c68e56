// Stands in for the UI toolkit's pointer input pieces: a hover icon by its platform type, and the scope awaiting a pointer event.
package app.ui.input

import kotlinx.coroutines.CancellableContinuation

data class HoverIcon(val type: Int)

class PointerAwaitScope {
  @JvmField var awaiter: CancellableContinuation<*>? = null
}

// Stands in for the UI toolkit's interaction source: takes the interactions emitted and keeps the last.
package androidx.compose.foundation.interaction

class MutableInteractionSource {
  var last: Any? = null
    private set

  suspend fun emit(interaction: Any?) {
    last = interaction
  }
}

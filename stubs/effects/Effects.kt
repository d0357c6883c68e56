// Stands in for UI toolkit effect pieces under renamed names: the target of a registry entry effect, its result (disposing it takes the value out of the holder), and the default transition spec (inert).
package effects

interface DisposableEffectTarget

class RegistryEntryResult(private val holder: selection.SelectionHolder, private val value: Any?, private val target: DisposableEffectTarget) :
  androidx.compose.runtime.DisposableEffectResult {
  init {
    holder.entries[target] = value
  }

  override fun dispose() {
    holder.entries.remove(target)
  }
}

object TransitionDefaults {
  val defaultSpec: Any = "TransitionDefaults.defaultSpec"
}

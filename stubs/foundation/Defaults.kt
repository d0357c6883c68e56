// Stands in for the UI toolkit's foundation defaults and per-use foundation state under renamed names: inert values.
package foundation

object FoundationDefaults {
  val defaultValue: Any
    get() = this
}

class FoundationState

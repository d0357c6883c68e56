// Stands in for the UI toolkit's semantics: a configuration value written into a receiver.
package app.ui.semantics

class SemanticsReceiver {
  var value: Any? = null
}

class SemanticsConfig(@JvmField val value: Any?)

object SemanticsWriter {
  @JvmStatic fun write(receiver: SemanticsReceiver, value: Any?) {
    receiver.value = value
  }
}

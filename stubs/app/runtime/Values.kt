// Stands in for the UI toolkit's state reads under renamed names: a state value and a value source.
package app.runtime

interface StateValue {
  val value: Any?
}

interface ValueSource {
  val value: Any?
}

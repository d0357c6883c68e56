// Stands in for the UI toolkit's shared singleton lambdas under a renamed name: inert values.
package callbacks

object SharedLambdas {
  /** The frame callback: takes the frame time and does nothing with it. */
  val onFrame: (Long) -> Unit = {}

  /** The semantics properties block: sets no property. */
  val semanticsProperties: (Any?) -> Unit = {}
}

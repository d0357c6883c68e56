// Stands in for the UI toolkit's easing curves under a renamed name: inert values.
package app.lambda2

object Easings {
  val DEFAULT: Any = "FastOutSlowIn"
}

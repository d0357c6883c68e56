// Stands in for the UI toolkit's default text selection style under a renamed name: an inert value.
package styling

object StyleDefaults {
  val defaultValue: Any
    get() = this
}

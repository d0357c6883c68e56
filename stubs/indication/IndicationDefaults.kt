// Stands in for the UI toolkit's default press indication under a renamed name: an inert value.
package indication

object IndicationDefaults {
  val defaultValue: Any
    get() = this
}

// Stands in for UI toolkit internals that the sheet's slot content names: a slot layout, its two spec pairs, the type scale and text-style provider; specs and styles are inert, layouts run their content.
package app.sheets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf

object SlotLayout {
  @Suppress("UNUSED_PARAMETER")
  fun layout(primary: Any, secondary: Any, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    content(composer, 0)
  }
}

object SlotLayoutSpecs {
  val primary: Any = "SlotLayoutSpecs.primary"
  val secondary: Any = "SlotLayoutSpecs.secondary"
}

object AltSlotLayoutSpecs {
  val primary: Any = "AltSlotLayoutSpecs.primary"
  val secondary: Any = "AltSlotLayoutSpecs.secondary"
}

/** The type scale's styles, by token number. */
class TypeScale

object TypeScaleLocals {
  val local = staticCompositionLocalOf { TypeScale() }

  @Suppress("UNUSED_PARAMETER")
  fun styleAt(typeScale: TypeScale, token: Int): Any = "TypeScale.$token"
}

object StyleProvider {
  @Suppress("UNUSED_PARAMETER")
  fun provide(style: Any, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    content(composer, 0)
  }
}

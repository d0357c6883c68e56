// Stands in for the UI toolkit's press indication and its composition local: inert values.
package app.compose2

import androidx.compose.runtime.staticCompositionLocalOf

interface Indication

object IndicationLocals {
  val LOCAL_INDICATION = staticCompositionLocalOf<Indication> { object : Indication {} }
}

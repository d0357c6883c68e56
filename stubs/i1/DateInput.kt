// Stands in for the UI toolkit's date picker formatter (c1_2), colours (x0_2) and date-input content (v0_2) under shrunk names: the stand-in has no date input, so it draws nothing.
package i1

import androidx.compose.runtime.Composer

class c1_2

class x0_2

object v0_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun a(state: Any?, formatter: c1_2?, dateValidator: Function1<Any?, Any?>?, composer: Composer, changed: Int) {
  }
}

// Stands in for the UI toolkit's date picker display modes under shrunk names: a3_2 the mode (a: 0 the calendar, 1 the date input), w2_2 the picker's state holder, v2_2.k the calendar content; the stand-in has no calendar grid, so it draws nothing.
package app.sheets

import androidx.compose.runtime.Composer

class a3_2(@JvmField val a: Int)

class w2_2(@JvmField val a: Any?)

object v2_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun k(state: Any?, formatter: i1.c1_2?, dateValidator: Function1<Any?, Any?>?, colors: i1.x0_2?, composer: Composer, changed: Int) {
  }
}

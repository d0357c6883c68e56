// Stands in for the UI toolkit's three-slot layout under a renamed name: the stand-in has no layout, so it runs the slots in order.
package common

import androidx.compose.runtime.Composer

object SlotComposables {
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun slotLayout(
    modifier: Any?,
    enabled: Boolean,
    first: Function2<*, *, *>,
    second: Function2<*, *, *>,
    third: Function2<*, *, *>,
    onFirst: Function0<*>,
    onSecond: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) {
    for (slot in listOf(first, second, third)) (slot as (Composer, Int) -> Any?)(composer, 0)
  }
}

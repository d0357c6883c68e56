// Stands in for the UI toolkit's three-slot row under a renamed name: the stand-in has no layout, so it runs the slots in order.
package cards

import androidx.compose.runtime.Composer
import layout.AlignmentValue

object SlotRows {
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun slotRow(modifier: Any?, alignment: AlignmentValue, leading: Function2<*, *, *>, center: Function2<*, *, *>, trailing: Function2<*, *, *>, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
    for (slot in listOf(leading, center, trailing)) (slot as (Composer, Int) -> Any?)(composer, 0)
  }
}

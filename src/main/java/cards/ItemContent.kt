package cards

import androidx.compose.runtime.Composer
import items.ItemEntry
import kotlin.jvm.internal.l_2

/** A card's body for an entry (a column's content): its title. */
class ItemContent(val entry: ItemEntry, val kind: Int) : l_2(3), Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
    (composer as Composer).text(entry.title)
    return Unit
  }
}

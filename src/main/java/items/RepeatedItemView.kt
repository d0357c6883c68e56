package items

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import toolbar.ItemRow

/** One repeated row: its title. */
fun RepeatedItemView(modifier: Modifier, item: ItemRow, weight: Float, composer: Composer, changed: Int, default: Int) =
  composer.text(item.title)

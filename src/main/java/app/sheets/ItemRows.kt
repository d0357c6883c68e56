package app.sheets

import androidx.compose.runtime.Composer
import app.items.ItemModel

object ItemRows {
  /** A list row: a tap runs its action. */
  @JvmStatic
  fun itemRow(model: ItemModel, composer: Composer, changed: Int) = composer.button(model.title, model.onClick)
}

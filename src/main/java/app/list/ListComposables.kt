package app.list

import androidx.compose.runtime.Composer
import app.button.ButtonModel
import app.wallet.rowlist.ItemRowComposables
import build.wallet.statemachine.core.list.ListModel

object ListComposables {
  /** The list: each group's header and rows, then the see-all button when there is one. */
  @JvmStatic
  fun renderList(model: ListModel, seeAllButtonModel: ButtonModel?, composer: Composer, changed: Int) {
    for (group in model.groups) {
      group.header?.let { composer.text(it) }
      group.items.forEach { ItemRowComposables.ItemRow(it) }
    }
    seeAllButtonModel?.let { composer.button(it.text, it.onClick) }
  }
}

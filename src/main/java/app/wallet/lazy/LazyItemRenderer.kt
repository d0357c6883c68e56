/*
 * Produces the content lambda for a lazy list item. Given an index, it reads items[index], casts
 * it to the model type that kind implies and draws the matching row or card. An index outside
 * items, or an item whose type does not match kind, fails at runtime.
 */
package app.wallet.lazy

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.logs.LogRowComposables
import app.util.ResultKt
import app.wallet.cardlist.CardItemComposables
import app.wallet.model.ListItemModel
import app.wallet.rowlist.ItemRowComposables
import build.wallet.statemachine.dev.lightning.ChannelOpenRowModel
import build.wallet.statemachine.dev.logs.LogRowModel
import build.wallet.statemachine.moneyhome.card.CardModel

// kind selects which row layout is rendered for the item at the given index.
fun LazyItemRenderer(
  items: List<Any?>,
  kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
  when (kind) {
    // Kinds 0 to 2 each draw one row followed by a divider.
    0 -> {
      ItemRowComposables.ItemRow(model = items[index] as ListItemModel)
      ResultKt.RowDivider()
    }
    1 -> {
      ItemRowComposables.ChannelOpenRow(model = items[index] as ChannelOpenRowModel)
      ResultKt.RowDivider()
    }
    2 -> {
      LogRowComposables.LogRow(model = items[index] as LogRowModel)
      ResultKt.RowDivider()
    }
    3 -> {
      // Kind 3 puts 40dp of space above the card, where the fallback branch puts 24dp below it.
      val model = items[index] as CardModel
      Spacer(Modifier.height(40.dp))
      CardItemComposables.CardItem(
        model = model,
        modifier = Modifier.padding(horizontal = 20.dp),
      )
    }
    else -> {
      // Any kind other than 0 to 3, say 7, ends here, so its item must also be a CardModel.
      val model = items[index] as CardModel
      CardItemComposables.CardItem(
        model = model,
        modifier = Modifier.padding(horizontal = 20.dp),
      )
      Spacer(Modifier.height(24.dp))
    }
  }
}

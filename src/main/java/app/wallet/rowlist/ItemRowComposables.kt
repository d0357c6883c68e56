package app.wallet.rowlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.wallet.model.ListItemModel
import build.wallet.statemachine.dev.lightning.ChannelOpenRowModel

/** The rows of the wallet's lists. */
object ItemRowComposables {
  /** A list row: its title, its subtitle, and its switch as a button that flips it. */
  @Composable
  fun ItemRow(model: ListItemModel) {
    val composer = currentComposer
    composer.text(model.title)
    model.subtitle?.let { composer.text(it) }
    model.trailingAccessory?.model?.let { switch ->
      composer.button(if (switch.checked) "On" else "Off") { switch.onCheckedChange(!switch.checked) }
    }
  }

  /** An open channel's row: its title and detail. */
  @Composable
  fun ChannelOpenRow(model: ChannelOpenRowModel) {
    currentComposer.text(model.title)
    model.subtitle?.let { currentComposer.text(it) }
  }
}

package app.wallet.cardlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import build.wallet.statemachine.moneyhome.card.CardModel

/** The cards of the home screen's list. */
object CardItemComposables {
  /** A card: its title (a button when the card is tappable), then its subtitle. */
  @Composable
  fun CardItem(model: CardModel, modifier: Modifier = Modifier) {
    val onClick = model.onClick
    if (onClick != null) currentComposer.button(model.title, onClick) else currentComposer.text(model.title)
    model.subtitle?.let { currentComposer.text(it) }
  }
}

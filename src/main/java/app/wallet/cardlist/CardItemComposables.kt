package app.wallet.cardlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.wallet.cards.CardContentWrapper
import build.wallet.statemachine.moneyhome.card.CardModel

/** The cards of the home screen's list. */
object CardItemComposables {
  /** A card: the wallet card of its title, body, progress and details. */
  @Composable
  fun CardItem(model: CardModel, modifier: Modifier = Modifier) =
    CardContentWrapper(modifier, model.title, model.body, model.progress, model.details, model.name)()
}

/*
 * Lays out a card's content as a composable lambda with a receiver scope: a top row of title and
 * body text, a progress bar, then a bottom row of details and name. Spacers of 12dp and 8dp
 * separate the three parts. They are emitted in the order written, so reordering the statements
 * reorders what appears on screen.
 */
package app.wallet.cards

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alignment.Alignments
import app.generated.icon.TextStyleTokens
import app.labels.TextColorToken
import app.labels.TextComposables
import app.compose.ProgressAndDateComposables

internal fun TitledCard(
  title: String,
  body: String,
  details: String,
  name: String,
  increment: Float,
): @Composable u0.x_2.() -> Unit = {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = u0.i_2.g,
    verticalAlignment = Alignments.rowVertical
  ) {
    // The title uses the larger Title2 style, while the body beside it is smaller and uses the
    // secondary colour.
    TextComposables.Label(
      text = title,
      textStyle = TextStyleTokens.Title2
    )
    TextComposables.Label(
      text = body,
      textStyle = TextStyleTokens.Body4Regular,
      color = TextColorToken.Secondary,
    )
  }
  Spacer(Modifier.height(12.dp))
  ProgressAndDateComposables.ProgressBar(
    modifier = Modifier.fillMaxWidth(),
    futures = increment,
  )
  Spacer(Modifier.height(8.dp))
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = u0.i_2.g,
    verticalAlignment = Alignments.rowVertical
  ) {
    TextComposables.Label(
      text = details,
      textStyle = TextStyleTokens.Body4Regular,
      color = TextColorToken.Secondary
    )
    TextComposables.Label(
      text = name,
      textStyle = TextStyleTokens.Body4Medium,
      color = TextColorToken.Secondary
    )
  }
}

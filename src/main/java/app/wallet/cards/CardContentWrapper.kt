/*
 * Builds a composable lambda that defers drawing a progress card until invoked, forwarding each
 * argument unchanged and passing float as increment.
 */
package app.wallet.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ProgressAndDateComposables

internal fun CardContentWrapper(
  modifier: Modifier,
  title: String,
  body: String,
  float: Float,
  details: String,
  name: String,
): @Composable () -> Unit = {
  ProgressAndDateComposables.ProgressCard(
    modifier = modifier,
    title = title,
    body = body,
    increment = float,
    details = details,
    name = name,
  )
}

package app.logs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import build.wallet.statemachine.dev.logs.LogRowModel

/** The rows of the logs list. */
object LogRowComposables {
  /** A log entry: its level, tag and message, which open the entry when tapped. */
  @Composable
  fun LogRow(model: LogRowModel) = currentComposer.button("${model.level} ${model.tag}: ${model.message}", model.onClick)
}
